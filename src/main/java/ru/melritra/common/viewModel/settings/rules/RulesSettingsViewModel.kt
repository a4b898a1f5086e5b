/*
 * Loads and saves a device's rule events through the settings repository and reports progress as
 * SettingsViewModelState values on rulesStateLiveData. Each call starts its own coroutine with a
 * fresh Job on the default dispatcher, so a load and a save can overlap and post to the same live
 * data in any order. Both paths first check the access token, then post a loading or saving state,
 * call the repository, and post a loaded or failed state. A successful save is followed by a fresh
 * fetch, so observers end on the rules the server returns, not on the list that was submitted.
 */
package ru.melritra.common.viewModel.settings.rules

import errors.ErrorCodes
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.settings.SettingsRepository
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.entity.rules.ApiPutRulesRequest
import ru.melritra.common.data.source.network.entity.rules.ApiRulesRequest
import ru.melritra.common.data.source.network.entity.rules.ApiRulesResponse
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import ru.melritra.common.utils.coroutines.launchSilent
import ru.melritra.common.createContext
import ru.melritra.common.viewModel.settings.FailLoadRulesViewModelState as FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedRulesViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingRulesViewModelState
import ru.melritra.common.viewModel.settings.SavingRulesViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import viewmodel.BaseViewModel

class RulesSettingsViewModel : BaseViewModel() {
    /**
     * Any exception thrown inside either coroutine, including a failed cast of the response data,
     * ends up here and is reported as a failure with code -1 instead of a repository code.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _rulesStateLiveData.postValue(FailLoadSettingsViewModelState(-1))
        }
    }

    /**
     * Starts as a loaded settings state, so observers see a non-loading value before any call is
     * made; every later update goes through postValue from the coroutine.
     */
    private val _rulesStateLiveData: MutableLiveData<SettingsViewModelState> =
        MutableLiveData(LoadedSettingsViewModelState())
    var rulesStateLiveData: LiveData<SettingsViewModelState> = _rulesStateLiveData.readOnly()

    private val settingsRepository: SettingsRepository = KodeinInjector.direct().instance<SettingsRepository>()
    private val localDataSource: LocalDataSource = KodeinInjector.direct().instance<LocalDataSource>()

    /**
     * Read once when the view model is created and never reassigned, so a token stored later is
     * not seen by load or save, which keep posting NO_TOKEN.
     */
    private var _accessToken: String? = localDataSource.getSecureStringValue("ACCESS_TOKEN_KEY")

    fun load(deviceId: Long, mobileId: String?) {
        launchSilent(
            createContext("NavSettingsViewModel+loadFromServer", defaultDispatcher),
            exceptionHandler,
            Job()
        ) {
            val cachedToken = _accessToken
            // A null or empty token stops the call before any request, posting the NO_TOKEN
            // failure without a loading state first.
            if (cachedToken.isNullOrEmpty()) {
                _rulesStateLiveData.postValue(FailLoadSettingsViewModelState(ErrorCodes.NO_TOKEN.code))
                return@launchSilent
            }
            _rulesStateLiveData.postValue(LoadingRulesViewModelState())

            when (val response = settingsRepository.getRules(
                ApiRulesRequest(deviceId, mobileId)
            )) {
                is Response.Error -> {
                    _rulesStateLiveData.postValue(FailLoadSettingsViewModelState(response.code, response.message))
                }
                is Response.Success -> {
                    // The data is cast to ApiRulesResponse; any other type throws, and the
                    // exception handler turns that into the -1 failure.
                    _rulesStateLiveData.postValue(LoadedRulesViewModelState((response.data as ApiRulesResponse).events))
                }
            }
        }
    }

    fun save(deviceId: Long, mobileId: String?, events: List<Int>) {
        launchSilent(
            createContext("NavSettingsViewModel+loadFromServer", defaultDispatcher),
            exceptionHandler,
            Job()
        ) {
            val cachedToken = _accessToken
            if (cachedToken.isNullOrEmpty()) {
                _rulesStateLiveData.postValue(FailLoadSettingsViewModelState(ErrorCodes.NO_TOKEN.code))
                return@launchSilent
            }
            // Posted as a single shared object, unlike the other states, which are created anew
            // for each post.
            _rulesStateLiveData.postValue(SavingRulesViewModelState)

            // Only Success falls through to the reload below; Error posts its failure, and any
            // other response ends the coroutine with the saving state left in place.
            when (val response = settingsRepository.putRules(ApiPutRulesRequest(deviceId, mobileId, events))) {
                is Response.Error -> {
                    _rulesStateLiveData.postValue(FailLoadSettingsViewModelState(response.code, response.message))
                    return@launchSilent
                }
                is Response.Success -> {
                }
                else -> return@launchSilent
            }

            // Reload the rules after a successful save
            when (val response = settingsRepository.getRules(
                ApiRulesRequest(deviceId, mobileId)
            )) {
                is Response.Error -> {
                    _rulesStateLiveData.postValue(FailLoadSettingsViewModelState(response.code, response.message))
                }
                is Response.Success -> {
                    // The fetched events replace the saving state, so what observers see is
                    // whatever the server returned.
                    _rulesStateLiveData.postValue(LoadedRulesViewModelState((response.data as ApiRulesResponse).events))
                }
            }
        }
    }

}
