/*
 * Exposes the app's persisted settings to the UI as properties that read from and write to one
 * injected AppStorage, and syncs the push token and language with the server. Most properties just
 * pass values through to storage, and a few add fallback values when storage holds null. The
 * language and push token setters also start a background use case call when a mobile id is
 * stored. checkPushTokenSent and checkLangSent resend from storage based on the flags
 * appStorage.pushTokenSent and appStorage.langSent.
 */
package ru.melritra.common.viewModel.common

import kotlinx.coroutines.Job
import viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.kodein.di.instance
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.generateSecureToken
import ru.melritra.common.base.AppTheme
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.CoordsType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.Languages
import ru.melritra.common.base.MapType
import ru.melritra.common.base.MileageType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.di.InjectorCommon
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.user.lang.UpdateLangRequest
import ru.melritra.common.domain.usecase.user.lang.UpdateLangUseCase
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenRequest
import ru.melritra.common.domain.usecase.user.push.UpdatePushTokenUseCase
import ru.melritra.common.utils.coroutines.launchSilent
import ru.melritra.common.createContext
import ru.melritra.common.domain.entity.device.isCamper

class ApplicationViewModel : BaseViewModel() {

    /**
     * Resolved from the Kodein container when the view model is built; used only for the
     * per-device skin lookup below.
     */
    val localDataSource: LocalDataSource = KodeinInjector.direct().instance()
    /**
     * Any exception passed to this handler is ignored, so a failed server update leaves the stored
     * setting unchanged and reports nothing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val appStorage: AppStorage = KodeinInjector.direct().instance()
    private val updatePushTokenUseCase: UpdatePushTokenUseCase = KodeinInjector.direct().instance()
    private val updateLangUseCase: UpdateLangUseCase = KodeinInjector.direct().instance()

    var mobileId: String?
        get() = appStorage.mobileId
        set(value) {
            appStorage.mobileId = value
        }

    /**
     * Makes a new token, persists it, and returns the same value, so the caller and the
     * shortcutToken getter see the same token.
     */
    fun rotateShortcutToken(): String {
        val newToken = generateSecureToken()
        appStorage.shortcutToken = newToken
        return newToken
    }

    var shortcutToken: String?
        get() = appStorage.shortcutToken
        set(value) {
            appStorage.shortcutToken = value
        }

    var pinCode: String?
        get() = appStorage.pinCode
        set(value) {
            appStorage.pinCode = value
        }

    val currentUserLogin: String?
        get() = appStorage.currentUserLogin

    val accessToken: String?
        get() = appStorage.accessToken

    val currentDevice: AlarmDevice?
        get() = appStorage.currentDevice

    var bluetoothDeviceName: String?
        get() = appStorage.bluetoothDeviceName
        set(value) {
            appStorage.bluetoothDeviceName = value
        }

    var bluetoothDeviceAddress: String?
        get() = appStorage.bluetoothDeviceAddress
        set(value) {
            appStorage.bluetoothDeviceAddress = value
        }

    var bluetoothEnabled: Boolean
        get() = appStorage.bluetoothEnabled
        set(value) {
            appStorage.bluetoothEnabled = value
        }

    var bluetoothBackgroundMode: Boolean
        get() = appStorage.bluetoothBackgroundMode
        set(value) {
            appStorage.bluetoothBackgroundMode = value
        }

    var mapType: MapType
        get() = appStorage.mapType
        set(value) {
            appStorage.mapType = value
        }

    var outTempType: OutTempType
        get() = appStorage.outTempType
        set(value) {
            appStorage.outTempType = value
        }

    var skinType: SkinTypes
        get() = appStorage.skinType
        set(value) {
            appStorage.skinType = value
        }

    var skinColor: String
        get() = appStorage.skinColor
        set(value) {
            appStorage.skinColor = value
        }

    var skinAlarmColor: String
        get() = appStorage.skinAlarmColor
        set(value) {
            appStorage.skinAlarmColor = value
        }

    var optionButtonsOpened: Boolean
        get() = appStorage.optionButtonsOpened
        set(value) {
            appStorage.optionButtonsOpened = value
        }

    var skinViewPosition: Int
        get() = appStorage.skinViewPosition
        set(value) {
            appStorage.skinViewPosition = value
        }

    /**
     * When storage holds null, the getter returns a fixed fallback without writing it back.
     * Assigning a value stores it, and later reads return that value.
     */
    var topLeftCommand: Int
        get() = appStorage.topLeftCommand ?: 0x17
        set(value) {
            appStorage.topLeftCommand = value
        }

    var bottomLeftCommand: Int
        get() = appStorage.bottomLeftCommand ?: 0xFF
        set(value) {
            appStorage.bottomLeftCommand = value
        }

    var topRightCommand: Int
        get() = appStorage.topRightCommand ?: 0x23
        set(value) {
            appStorage.topRightCommand = value
        }

    var bottomRightCommand: Int
        get() = appStorage.bottomRightCommand ?: 0x21
        set(value) {
            appStorage.bottomRightCommand = value
        }

    /**
     * A stored value always wins. With none stored, the fallback depends on the current device:
     * 0x31 when isCamper() is true, otherwise 0x4. A null device also gets 0x4.
     */
    var centerCommand: Int
        get() {
            return appStorage.centerCommand ?: if (currentDevice?.isCamper() == true) 0x31 else 0x4
        }
        set(value) {
            appStorage.centerCommand = value
        }

    var balanceVisible: Boolean
        get() = appStorage.balanceVisible
        set(value) {
            appStorage.balanceVisible = value
        }

    var engineTempEnabled: Boolean
        get() = appStorage.engineTempEnabled
        set(value) {
            appStorage.engineTempEnabled = value
        }

    /**
     * Maps to the storage fields evBattaryTempEnabled and showEngineRpms, whose names differ from
     * these property names.
     */
    var evBatteryTempEnabled: Boolean
        get() = appStorage.evBattaryTempEnabled
        set(value) {
            appStorage.evBattaryTempEnabled = value
        }

    var showEngineRpm: Boolean
        get() = appStorage.showEngineRpms
        set(value) {
            appStorage.showEngineRpms = value
        }

    var internalTempEnabled: Boolean
        get() = appStorage.internalTempEnabled
        set(value) {
            appStorage.internalTempEnabled = value
        }


    var tpmsEnabled: Boolean
        get() = appStorage.tpmsEnabled
        set(value) {
            appStorage.tpmsEnabled = value
        }

    var mileageType: MileageType
        get() = appStorage.mileageType
        set(value) {
            appStorage.mileageType = value
        }

    var coordsType: CoordsType
        get() = appStorage.coordsType
        set(value) {
            appStorage.coordsType = value
        }

    var fuelType: FuelType
        get() = appStorage.fuelType
        set(value) {
            appStorage.fuelType = value
        }

    var appTheme: AppTheme
        get() = appStorage.appTheme
        set(value) {
            appStorage.appTheme = value
        }

    var controlBottomPanelType: ControlBottomPanelType
        get() = appStorage.controlBottomPanelType
        set(value) {
            appStorage.controlBottomPanelType = value
        }

    var controlSoundEnabled: Boolean
        get() = appStorage.controlSoundEnabled
        set(value) {
            appStorage.controlSoundEnabled = value
        }

    var pushSound: String?
        get() = appStorage.pushSound
        set(value) {
            appStorage.pushSound = value
        }

    var alarmPushSound: String?
        get() = appStorage.alarmPushSound
        set(value) {
            appStorage.alarmPushSound = value
        }

    var language: Languages
        get() = appStorage.language
        set(value) {
            // With no mobile id, nothing is sent to the server, but the new language is still
            // stored below.
            if (mobileId != null) {
                // The request runs asynchronously on its own Job, and the lambda reads mobileId
                // again when it runs, not the value checked above.
                launchSilent(createContext("ApplicationViewModel+Language", defaultDispatcher), exceptionHandler, Job()) {
                    updateLangUseCase.execute(
                        UpdateLangRequest(
                            mobileId,
                            if (value != Languages.SYSTEM) value.name.lowercase()
                            else InjectorCommon.localeProvider.systemLocale
                        )
                    )
                }
            }
            // Storage is written right after the launch, without waiting for the request, so the
            // local value changes even if the server call fails.
            appStorage.language = value
        }

    var pushToken: String?
        get() = appStorage.pushToken
        set(value) {
            // Sending is skipped only when the new value equals the stored token and that token is
            // already marked as sent. A null value or a missing mobile id also prevents sending.
            // For example, if "abc" is stored and sent, setting "abc" sends nothing, but setting
            // "xyz" sends a request.
            if (!(value == appStorage.pushToken && appStorage.pushTokenSent) && mobileId != null && value != null) {
                launchSilent(createContext("ApplicationViewModel+pushToken", defaultDispatcher), exceptionHandler, Job()) {
                    updatePushTokenUseCase.execute(UpdatePushTokenRequest(mobileId, value))
                }
            }
            // The token is stored whether or not a request was launched. This setter does not
            // change the pushTokenSent flag.
            appStorage.pushToken = value
        }

    var eventFilters: List<String>?
        get() = appStorage.eventFilters
        set(value) {
            // Copies the list so the caller's list is not changed. A null input stays null and is
            // stored as null.
            val modifiedList = value?.toMutableList()
            // remove drops only the first "extended" entry, so a second one would remain in the
            // stored list.
            modifiedList?.remove("extended")
            appStorage.eventFilters = modifiedList
        }

    /**
     * Reads the key "device_<id>_skin_type", such as "device_42_skin_type" for device 42.
     */
    fun getSkinTypeForDevice(deviceId: Long): SkinTypes {
        // A missing key returns SEDAN early. A stored string that is not a SkinTypes name makes
        // valueOf throw IllegalArgumentException.
        return SkinTypes.valueOf(
            localDataSource.getStringValue("device_${deviceId}_skin_type") ?: return SkinTypes.SEDAN
        )
    }

    /**
     * Unlike the properties above, these variants take the fallback from the caller instead of
     * using the fixed defaults.
     */
    fun topLeftCommand(defaultCommand: Int) = appStorage.topLeftCommand ?: defaultCommand
    fun bottomLeftCommand(defaultCommand: Int) = appStorage.bottomLeftCommand ?: defaultCommand
    fun topRightCommand(defaultCommand: Int) = appStorage.topRightCommand ?: defaultCommand
    fun bottomRightCommand(defaultCommand: Int) = appStorage.bottomRightCommand ?: defaultCommand
    fun checkPushTokenSent(){
        // Resends only when a mobile id exists, the stored token is not marked as sent, and a
        // token is stored.
        if (mobileId != null && !appStorage.pushTokenSent && appStorage.pushToken != null) {
            launchSilent(
                createContext("ApplicationViewModel+pushToken", defaultDispatcher),
                exceptionHandler,
                Job()
            ) {
                // The token is read from storage again when the coroutine runs, not taken from the
                // check above.
                updatePushTokenUseCase.execute(
                    UpdatePushTokenRequest(
                        mobileId, appStorage.pushToken!!
                    )
                )
            }
        }
    }
    fun checkLangSent(){
        // Uses the currently stored language and maps it the same way as the language setter:
        // SYSTEM becomes the system locale, and any other value becomes its lowercase name.
        if (mobileId != null && !appStorage.langSent) {
            launchSilent(
                createContext("ApplicationViewModel+Language", defaultDispatcher),
                exceptionHandler,
                Job()
            ) {
                updateLangUseCase.execute(
                    UpdateLangRequest(
                        mobileId,
                        if (language != Languages.SYSTEM) language.name.lowercase()
                        else InjectorCommon.localeProvider.systemLocale
                    )
                )
            }
        }
    }
}
