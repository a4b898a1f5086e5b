/*
 * Holds a device's alarm settings for the UI, moving them between a local JSON cache, the settings
 * server and an editable copy. Construction fills the cached copy from local storage;
 * loadFromServer replaces it from the server and refreshes the cache. saveToServer sends a
 * settings object, then polls device updates until the settings timestamp changes before loading
 * again. All progress is reported through one state LiveData, and the stored and edited settings
 * live in atomic references because the coroutines write them off the main thread.
 */
package ru.melritra.common.viewModel.settings.alarm

import viewmodel.BaseViewModel

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.kodein.di.instance

import ru.melritra.common.defaultDispatcher
import ru.melritra.common.base.Response
import ru.melritra.common.data.mappers.settings.AlarmSettingsMapper
import ru.melritra.common.data.mappers.settings.ApiAlarmSettingsMapper
import ru.melritra.common.data.repository.device.DeviceRepository
import ru.melritra.common.data.repository.settings.SettingsRepository
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.entity.settings.ApiAlarmSettings
import ru.melritra.common.data.source.network.entity.settings.ApiPutSettingsRequest
import ru.melritra.common.data.source.network.entity.settings.ApiSettingsRequest
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.NotificationPhoneItem
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import ru.melritra.common.utils.coroutines.launchSilent
import ru.melritra.common.createContext
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SavingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import errors.ErrorCodes

class SettingsViewModel : BaseViewModel() {
    /**
     * Any throwable escaping a coroutine launched with this handler prints its stack trace and
     * leaves the state as a failure with code -1.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        println(throwable.stackTraceToString())
        _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(-1))
    }

    /**
     * Starts as loaded with no settings, so observers see a settled state before any load begins.
     */
    private val _loadSettingsStateLiveData =
        MutableLiveData<SettingsViewModelState>(LoadedSettingsViewModelState())
    val loadSettingsStateLiveData: LiveData<SettingsViewModelState> =
        _loadSettingsStateLiveData.readOnly()

    private val settingsRepository: SettingsRepository = KodeinInjector.direct().instance<SettingsRepository>()
    internal val deviceRepository: DeviceRepository = KodeinInjector.direct().instance<DeviceRepository>()
    private val localDataSource: LocalDataSource = KodeinInjector.direct().instance<LocalDataSource>()

    /**
     * Last settings known to be stored, from the local cache or the latest server load.
     */
    private val _alarmSettings = AtomicReference<AlarmSettings?>(null)
    private val _apiAlarmSettings = AtomicReference<ApiAlarmSettings?>(null)

    private val settingsMapper = AlarmSettingsMapper()
    private val apiSettingsMapper = ApiAlarmSettingsMapper()

    val lastSettings: AlarmSettings? get() = _alarmSettings.get()

    /**
     * Editable copy that the UI changes; each load resets it to the stored settings, discarding
     * pending edits.
     */
    private val _tempAlarmSettings = AtomicReference<AlarmSettings?>()
    var tempAlarmSettings: AlarmSettings?
        get() = _tempAlarmSettings.get()
        set(value) {
            _tempAlarmSettings.set(value)
        }

    /**
     * Read once when the model is created; both server calls check this captured value, not the
     * current stored one.
     */
    private var _accessToken: String? = localDataSource.getSecureStringValue("ACCESS_TOKEN_KEY")

    init {
        // The selected device is stored as AlarmDevice JSON; a missing or empty value means no
        // device, so no cached settings are read.
        val selectedDeviceJson = localDataSource.getStringValue("DEVICE_KEY")
        val selectedDevice =
            if (selectedDeviceJson.isNullOrEmpty())
                null
            else
                JsonProvider.jsonParser.decodeFromString(AlarmDevice.serializer(), selectedDeviceJson)

        selectedDevice?.let {
            // Same key that loadFromServer writes, so this restores the settings from the last
            // successful load for that device.
            val settingsJson = localDataSource.getStringValue("device_${selectedDevice.id}_alarm_settings")
            _alarmSettings.set(
                if (settingsJson.isNullOrEmpty())
                    null
                else
                    JsonProvider.jsonParser.decodeFromString(
                        AlarmSettings.serializer(),
                        settingsJson
                    )
            )
            tempAlarmSettings = _alarmSettings.get()

            // With no cached settings the state stays at its initial empty loaded value.
            if (_alarmSettings.get() != null) {
                _loadSettingsStateLiveData.postValue(LoadedSettingsViewModelState(_alarmSettings.get()))
            }
        }
    }

    fun loadFromServer(deviceId: Long) = viewModelScope.launch(
        createContext("SettingsViewModel+loadFromServer", defaultDispatcher) + exceptionHandler
    ) {
        // Without a token the request is not made and the failure carries the NO_TOKEN code.
        if (_accessToken.isNullOrEmpty()) {
            _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(ErrorCodes.NO_TOKEN.code))
            return@launch
        }

        _loadSettingsStateLiveData.postValue(LoadingSettingsViewModelState())

        val newResult = settingsRepository.get(
            request = ApiSettingsRequest(deviceId = deviceId)
        )

        when (newResult) {
            is Response.Error -> {
                // The failure is posted, then after 100 ms replaced by an empty loaded state, so
                // observers get one failure event and then a settled state.
                _loadSettingsStateLiveData.postValue(
                    FailLoadSettingsViewModelState(
                        newResult.code,
                        newResult.message
                    )
                )
                delay(100)
                _loadSettingsStateLiveData.postValue(
                    LoadedSettingsViewModelState()
                )
            }

            is Response.Success -> {
                // Takes the first settings entry listed for this device; a missing map, device key
                // or empty list makes the result null instead of throwing.
                _apiAlarmSettings.set(
                    newResult.data.device_settings?.get(deviceId)?.get(0)?.alarm_settings
                )

                _alarmSettings.set(settingsMapper.transform(_apiAlarmSettings.get()))

                // Overwrites any unsaved edits with the fresh server copy.
                tempAlarmSettings = _alarmSettings.get()

                _loadSettingsStateLiveData.postValue(
                    LoadedSettingsViewModelState(
                        _alarmSettings.get(),
                        true
                    )
                )

                // A null result is not cached, so the previous cached settings for the device stay
                // in storage.
                if (_alarmSettings.get() != null) {
                    localDataSource.setStringValue(
                        "device_${deviceId}_alarm_settings",
                        JsonProvider.jsonParser.encodeToString(AlarmSettings.serializer(), _alarmSettings.get()!!)
                    )
                }
            }
        }
    }

    /** The id of the device chosen in the app, as stored under DEVICE_KEY. */
    private fun currentDeviceId(): Long? = localDataSource.getStringValue("DEVICE_KEY")?.takeIf { it.isNotEmpty() }
        ?.let { JsonProvider.jsonParser.decodeFromString(AlarmDevice.serializer(), it).id }

    /** Loads the current device's settings again (pull to refresh). */
    fun reloadSettings() {
        // Does nothing when no device is selected.
        currentDeviceId()?.let { loadFromServer(it) }
    }

    /** Saves the settings being edited (tempAlarmSettings) for the current device. */
    fun writeDeviceDataSettings() {
        // Returns without a request when there is nothing being edited or, below, no selected
        // device.
        val settings = tempAlarmSettings ?: return
        currentDeviceId()?.let { saveToServer(settings, it) }
    }

    /** Saves the phone notifications being edited for the current device. */
    fun writeDeviceNotificationsSettings() {
        // Only the phone list is sent, through savePhoneSettingsToServer, leaving the other edited
        // fields unsaved.
        val phones = tempAlarmSettings?.phoneNotifications ?: return
        currentDeviceId()?.let { savePhoneSettingsToServer(phones, it) }
    }

    fun savePhoneSettingsToServer(
        phoneNotifications: List<NotificationPhoneItem>,
        deviceId: Long,
        isReload: Boolean = true
    ) {
        // Builds an AlarmSettings carrying only the phone list, with every other property at its
        // constructor default.
        val phoneAlarmSettings = AlarmSettings(phoneNotifications = phoneNotifications)
        saveToServer(
            settings = phoneAlarmSettings,
            deviceId = deviceId,
            isReload = isReload
        )
    }

    fun saveToServer(settings: AlarmSettings, deviceId: Long, isReload: Boolean = true) = launchSilent(
        createContext("SettingsViewModel+saveToServer", defaultDispatcher), exceptionHandler, Job()
    ) {
        if (_accessToken.isNullOrEmpty()) {
            _loadSettingsStateLiveData.postValue(FailLoadSettingsViewModelState(ErrorCodes.NO_TOKEN.code))
            return@launchSilent
        }

        _loadSettingsStateLiveData.postValue(SavingSettingsViewModelState())

        // Records the device's settings update time before the put, as the baseline the polling
        // loop compares against; if this call fails the baseline is null.
        val result = deviceRepository.updates(-1, AdditionalTelemetryType.NONE, false)

        val lastSettingsUpdateTime =
            if (result is Response.Success) result.data.time?.get(deviceId)?.setting
            else null

        val apiPutSettingsRequest = ApiPutSettingsRequest(
            deviceId = deviceId,
            alarmSettings = apiSettingsMapper.transform(settings).apply {
                // Stamps the device id onto the mapped API object as well as the request.
                id = deviceId
            }
        )

        // On failure only the failure state is posted; unlike loadFromServer there is no later
        // return to a loaded state.
        when (val newResult = settingsRepository.put(apiPutSettingsRequest)) {
            is Response.Error -> {
                _loadSettingsStateLiveData.postValue(
                    FailLoadSettingsViewModelState(
                        newResult.code,
                        newResult.message
                    )
                )
            }

            is Response.Success -> {
                // With isReload false nothing is posted after a successful put, so the last state
                // observers see is the saving state.
                if (isReload) {
                    launchSilent(
                        createContext("SettingsViewModel", defaultDispatcher),
                        exceptionHandler,
                        Job()
                    ) {
                        // Poll until the device reports a new settings-saved time, then reload the settings
                        var count = 1
                        // count runs from 1 to 10, so at most ten polls 1.5 s apart, about 15 s in
                        // all; failed polls are skipped and still use up a try.
                        while (count < 11) {
                            delay(1_500)
                            when (val updates =
                                deviceRepository.updates(-1, AdditionalTelemetryType.NONE, false)) {
                                is Response.Error -> {}
                                is Response.Success -> {
                                    val newLastSettingsUpdate =
                                        updates.data.time?.get(deviceId)?.setting

                                    // Any difference counts as saved, including null to a value;
                                    // for example a baseline of null and a poll returning a time
                                    // ends the loop on that poll.
                                    if (lastSettingsUpdateTime != newLastSettingsUpdate) {
                                        _loadSettingsStateLiveData.postValue(
                                            SavedSettingsViewModelState()
                                        )
                                        // Gives observers 100 ms to see the saved state before
                                        // loadFromServer posts its loading state.
                                        delay(100)
                                        break
                                    }
                                }
                            }
                            ++count
                        }
                        // Runs whether the loop broke on a changed time or ran out of tries, so
                        // the settings are reloaded even when no change was seen.
                        loadFromServer(deviceId)
                    }
                }
            }
        }
    }
}
