package ru.melritra.common.viewModel.login

import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.createContext
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.ProponNetworkDataSource
import ru.melritra.common.data.source.network.entity.login.ApiLoginRequest
import ru.melritra.common.data.source.network.entity.login.ApiRegisterRequest
import ru.melritra.common.data.source.network.entity.login.ApiResetPasswordRequest
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.di.InjectorCommon
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import viewmodel.BaseViewModel

/**
 * Logs in: first the app's client token (client id and secret), which is stored as the access
 * token, then the user's login, which binds the user to that token on the server.
 */
class LoginViewModel : BaseViewModel() {
    private val networkDataSource: ProponNetworkDataSource = KodeinInjector.direct().instance()
    private val localDataSource: LocalDataSource = KodeinInjector.direct().instance()

    private val _stateLiveData = MutableLiveData<LoginViewModelState?>(null)

    fun getStateLiveData(): LiveData<LoginViewModelState?> = _stateLiveData.readOnly()

    /** Forgets the token, the login, the cached devices and the cached profile and contacts, as before a new login. */
    fun clearData() {
        localDataSource.setSecureStringValue("ACCESS_TOKEN_KEY", null)
        localDataSource.setStringValue("LOGIN_KEY", null)
        localDataSource.setStringValue("DEVICE_KEY", null)
        localDataSource.setStringValue("DEVICES_KEY", null)
        localDataSource.setStringValue("USER_PROFILE_KEY", null)
        localDataSource.setStringValue("USER_CONTACTS_KEY", null)
    }

    private suspend fun token(clientId: String, clientSecret: String): Boolean =
        when (val token = networkDataSource.getToken(clientId, clientSecret)) {
            is Response.Error -> {
                _stateLiveData.postValue(GetTokenErrorViewModelState(token.message))
                false
            }
            is Response.Success -> {
                localDataSource.setSecureStringValue("ACCESS_TOKEN_KEY", token.data.access_token)
                true
            }
        }

    fun login(
        login: String,
        password: String,
        clientId: String,
        clientSecret: String,
        utcOffsetMinutes: Int,
        model: String,
        appVersion: String,
        mobileId: String?,
        pushToken: String?,
        phoneType: String,
    ) = viewModelScope.launch(createContext("LoginViewModel+login", defaultDispatcher)) {
        _stateLiveData.postValue(LoadingViewModelState())
        if (!token(clientId, clientSecret)) return@launch
        val request = ApiLoginRequest(
            login, password, model, appVersion, phoneType, InjectorCommon.localeProvider.systemLocale, mobileId, pushToken,
        )
        when (val response = networkDataSource.login(request)) {
            is Response.Error -> _stateLiveData.postValue(FailLoginViewModelState(response.message, response.exception))
            is Response.Success -> {
                localDataSource.setStringValue("LOGIN_KEY", login)
                _stateLiveData.postValue(SuccessLoginViewModelState())
            }
        }
    }

    /**
     * Registers a new user. The server takes the request only with a client token; when none is stored
     * (nobody has logged in yet) it is taken first with the app's client id and secret, as the login does.
     */
    fun register(name: String, lastName: String, email: String, password: String) =
        viewModelScope.launch(createContext("LoginViewModel+register", defaultDispatcher)) {
            _stateLiveData.postValue(LoadingViewModelState())
            if (localDataSource.getSecureStringValue("ACCESS_TOKEN_KEY") == null && !token(CLIENT_ID, CLIENT_SECRET)) return@launch
            val request = ApiRegisterRequest(email, password, InjectorCommon.localeProvider.systemLocale, name, lastName)
            when (val response = networkDataSource.registerUser(request)) {
                is Response.Error -> _stateLiveData.postValue(FailRegisterViewModelState(response.code, response.message))
                is Response.Success -> _stateLiveData.postValue(SuccessRegisterViewModelState())
            }
        }

    fun resetPassword(email: String, clientId: String, clientSecret: String) =
        viewModelScope.launch(createContext("LoginViewModel+resetPassword", defaultDispatcher)) {
            _stateLiveData.postValue(LoadingViewModelState())
            if (!token(clientId, clientSecret)) return@launch
            when (val response = networkDataSource.resetPassword(ApiResetPasswordRequest(email))) {
                is Response.Error -> _stateLiveData.postValue(FailResetPasswordViewModelState(response.code, response.message))
                is Response.Success -> _stateLiveData.postValue(SuccessResetPasswordViewModelState())
            }
        }

    /** Ends the session on the server and forgets the stored data whatever the server answers. */
    fun logout() = viewModelScope.launch(createContext("LoginViewModel+logout", defaultDispatcher)) {
        networkDataSource.logout()
        clearData()
    }

    companion object {
        /** The app's client id and secret on the server, as the login screen sends them. */
        const val CLIENT_ID = "YOUR_APP_ID"
        const val CLIENT_SECRET = "YOUR_APP_SECRET"
    }
}
