/*
 * Loads, caches and saves navigation settings for an alarm device, and reports progress through
 * one state LiveData. At construction it reads the stored access token and the last selected
 * device from local storage. If settings for that device are cached, it publishes them at once.
 * loadFromServer fetches settings from the repository, maps the network form to the domain form,
 * publishes the result and caches it under a per-device key. saveToServer first re-fetches the
 * current settings to get their enableBitState, then sends a put request built from the edited
 * settings. Both server calls need a non-empty token and report failures through the same state
 * stream, as does the shared exception handler.
 */
package ru.melritra.common.viewModel.settings.nav

import viewmodel.BaseViewModel

import errors.ErrorCodes

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay

import org.kodein.di.instance

import ru.melritra.common.defaultDispatcher
import ru.melritra.common.base.Response
import ru.melritra.common.data.mappers.settings.ApiNavSettingsMapper
import ru.melritra.common.data.mappers.settings.NavSettingsMapper
import ru.melritra.common.data.repository.settings.SettingsRepository
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.entity.settings.ApiNavSettings
import ru.melritra.common.data.source.network.entity.settings.ApiPutSettingsRequest
import ru.melritra.common.data.source.network.entity.settings.ApiSettingsRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import ru.melritra.common.utils.coroutines.launchSilent
import ru.melritra.common.createContext
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

import utils.createJob
import utils.loadValue
import utils.storeValue

import java.util.concurrent.atomic.AtomicReference

class NavSettingsViewModel() : BaseViewModel() {

    /**
     * Any exception thrown inside either launched coroutine ends as a failed state with code -1.
     * The lambda refers to the LiveData declared below, which works because it only runs once a
     * coroutine fails, after construction.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->

        _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(-1))
    }

    /**
     * Starts as a plain loaded state with no settings; init may replace it with cached settings.
     */
    private val _loadSettingsStateLiveData = MutableLiveData<SettingsViewModelState>(
        LoadedSettingsViewModelState()
    )
    var loadSettingsStateLiveData : LiveData<SettingsViewModelState> = _loadSettingsStateLiveData.readOnly()

    private val settingsRepository : SettingsRepository = KodeinInjector.direct().instance()
    private val localDataSource : LocalDataSource = KodeinInjector.direct().instance()

    /**
     * Hold the latest domain and network settings, written from coroutines on the default
     * dispatcher and read again within the same coroutine.
     */
    private val _navSettings = AtomicReference<NavSettings?>(null)
    private val _apiNavSettings = AtomicReference<ApiNavSettings?>(null)

    private val settingsMapper = NavSettingsMapper()
    private val apiSettingsMapper = ApiNavSettingsMapper()

    /**
     * Read only once in init, so a token stored after this instance is created is not seen by
     * either server call.
     */
    private var _accessToken: String? = null

    init {
        _accessToken = localDataSource.getSecureStringValue(
            key = "ACCESS_TOKEN_KEY",
        )
        val lastDeviceJson = localDataSource.getStringValue(
            key = "DEVICE_KEY",
        )
        // A missing or empty string means no device, and then nothing cached is loaded.
        val lastDevice: AlarmDevice? = if (!lastDeviceJson.isNullOrEmpty()) {
            JsonProvider.jsonParser.decodeFromString(AlarmDevice.serializer(), lastDeviceJson)
        } else {
            null
        }


        lastDevice?.let {
            val navSettingsJson = localDataSource.getStringValue(
                key = "device_${lastDevice.id}_nav_settings",
            )
            _navSettings.storeValue(
                if (!navSettingsJson.isNullOrEmpty()) {
                    JsonProvider.jsonParser.decodeFromString(NavSettings.serializer(), navSettingsJson)
                } else {
                    null
                }
            )
            // Posts only when cached settings exist; otherwise the initial loaded state stays.
            if(_navSettings.loadValue() != null) {
                _loadSettingsStateLiveData.postValue(
                    LoadedNavSettingsViewModelState(
                        settings = _navSettings.loadValue(),
                    )
                )
            }
        }
    }
    /**
     * Re-reads storage on each call instead of using _navSettings, so it returns what was last
     * cached for the current device, or null when there is no device or no cache.
     */
    fun getLastNavSettings(): NavSettings? {
        var lastNavSettings: NavSettings? = null
        val lastDeviceJson = localDataSource.getStringValue(
            key = "DEVICE_KEY",
        )
        val lastDevice: AlarmDevice? = if (!lastDeviceJson.isNullOrEmpty()) {
            JsonProvider.jsonParser.decodeFromString(AlarmDevice.serializer(), lastDeviceJson)
        } else {
            null
        }
        lastDevice?.let {
            val navSettingsJson = localDataSource.getStringValue(
                key = "device_${lastDevice.id}_nav_settings",
            )
            if (!navSettingsJson.isNullOrEmpty()) {
                lastNavSettings = JsonProvider.jsonParser.decodeFromString(NavSettings.serializer(), navSettingsJson)
            }

        }
        return lastNavSettings
    }




    fun loadFromServer(deviceId: Long) {

        launchSilent(
            context = createContext("NavSettingsViewModel+loadFromServer", defaultDispatcher),
            coroutineExceptionHandler = exceptionHandler,
            parentJob = createJob(),
        ) {
            // The token check runs inside the coroutine, so the NO_TOKEN failure is posted
            // asynchronously.
            if(_accessToken.isNullOrEmpty()) {
                _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(ErrorCodes.NO_TOKEN.code))
                return@launchSilent
            }
            _loadSettingsStateLiveData.postValue(LoadingSettingsViewModelState())

            val apiRequest = ApiSettingsRequest(deviceId)
            val response = settingsRepository.get(
                request = apiRequest,
            )
            when (response) {
                is Response.Error -> {
                    // After posting the failure it waits 100 ms, then posts an empty nav state so
                    // observers return to a neutral state.
                    _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(response.code, response.message))
                    // Short pause before the state is reset
                    delay(100)
                    _loadSettingsStateLiveData.postValue(LoadedNavSettingsViewModelState())
                }
                is Response.Success -> {
                    // Takes the first settings entry for this device id. A missing map, key, list
                    // or entry at any level yields null, which is then passed to the mapper.
                    _apiNavSettings.storeValue(response.data.device_settings?.get(deviceId)?.get(0)?.nav8_settings)

                    _navSettings.storeValue(settingsMapper.transform(_apiNavSettings.loadValue()))

                    // The state is posted even when the mapped settings are null. Only non-null
                    // settings are cached, so an empty server answer leaves the previous cache in
                    // place.
                    _loadSettingsStateLiveData.postValue(LoadedNavSettingsViewModelState(_navSettings.loadValue(), true))
                    if(_navSettings.loadValue() != null)
                    localDataSource.setStringValue(
                        key = "device_${deviceId}_nav_settings",
                        value = JsonProvider.jsonParser.encodeToString(NavSettings.serializer(), _navSettings.loadValue()!!)
                    )
                }
            }
        }
    }


    fun saveToServer(settings: NavSettings, deviceId: Long) {
        launchSilent(
            context = createContext("NavSettingsViewModel+saveToServer", defaultDispatcher),
            coroutineExceptionHandler = exceptionHandler,
            parentJob = createJob(),
        ) {
            if(_accessToken.isNullOrEmpty()) {
                _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(ErrorCodes.NO_TOKEN.code))
                return@launchSilent
            }


            // This fetch supplies the current enableBitState that goes into the put request; if
            // the server returns no settings, the bit state falls back to 0.
            val apiRequest = ApiSettingsRequest(deviceId)
            var response = settingsRepository.get(
                request = apiRequest,
            )
            when (response) {
                is Response.Error -> {
                    _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(response.code, response.message))
                    // Short pause before the state is reset
                    delay(100)
                    _loadSettingsStateLiveData.postValue(LoadedNavSettingsViewModelState())
                    return@launchSilent
                }
                is Response.Success -> {
                    // On success this overwrites _navSettings with the settings from before the
                    // save, not with the values being saved.
                    _apiNavSettings.storeValue(response.data.device_settings?.get(deviceId)?.get(0)?.nav8_settings)
                    _navSettings.storeValue(settingsMapper.transform(_apiNavSettings.loadValue()))
                }
                else -> return@launchSilent
            }

             // The mapper combines the edited settings with the fetched bit state, and the
             // result's id is set to the device id.
             val  apiPutSettingsRequest = ApiPutSettingsRequest(
                deviceId = deviceId,
                 navSettings = apiSettingsMapper.transform(settings, _navSettings.loadValue()?.enableBitState ?: 0L).apply { id = deviceId }
             )



            val putResponse = settingsRepository.put(
                request = apiPutSettingsRequest,
            )
            // A successful put posts nothing, so the state stays at whatever was last posted.
            when (putResponse) {
                is Response.Error -> {
                    _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(putResponse.code, putResponse.message))
                }
                is Response.Success -> {

                }
            }
        }
    }

}
