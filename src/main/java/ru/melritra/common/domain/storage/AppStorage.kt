/*
 * Declares the stored app settings as properties that callers read and assign directly or through
 * the get/set call forms in AppStorageCalls. accessToken and currentUserLogin are read-only
 * through this interface. KodeinInjector's socket binding reads accessToken each time it builds a
 * socket URL. Nullable properties can be unset, while the enum, Int, String and Boolean ones
 * always hold a value.
 */
package ru.melritra.common.domain.storage

import ru.melritra.common.base.AppTheme
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.CoordsType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.Languages
import ru.melritra.common.base.MapType
import ru.melritra.common.base.MileageType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.PushTypes
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.device.AlarmDevice

/** The app's settings and the per-device preferences of the current device. */
interface AppStorage {
    var mobileId: String?
    val accessToken: String?
    val currentUserLogin: String?
    var pinCode: String?
    var appTheme: AppTheme
    var mileageType: MileageType
    var coordsType: CoordsType
    var controlBottomPanelType: ControlBottomPanelType
    var outTempType: OutTempType
    var optionButtonsOpened: Boolean
    var balanceVisible: Boolean
    var eventFilters: List<String>?
    var mapType: MapType
    var fuelType: FuelType
    var langSent: Boolean
    var language: Languages
    /**
     * Also exposed as getPushToken and setPushToken for callers that use the call style.
     */
    var pushToken: String?
    var pushTokenSent: Boolean
    var shortcutToken: String?
    var bluetoothEnabled: Boolean
    var bluetoothDeviceName: String?
    var bluetoothDeviceAddress: String?
    var bluetoothBackgroundMode: Boolean
    var pushSound: String?
    var alarmPushSound: String?
    var pushTypes: PushTypes
    var pushVibrationLevel: Int
    var skinViewPosition: Int
    var skinType: SkinTypes
    var skinColor: String
    var skinAlarmColor: String
    var showEngineRpms: Boolean
    var tpmsEnabled: Boolean
    var engineTempEnabled: Boolean
    var internalTempEnabled: Boolean
    var evBattaryTempEnabled: Boolean
    var controlSoundEnabled: Boolean
    /**
     * getCurrentDevice and setCurrentDevice read and assign this same property.
     */
    var currentDevice: AlarmDevice?
    var topLeftCommand: Int?
    var topRightCommand: Int?
    var bottomLeftCommand: Int?
    var bottomRightCommand: Int?
    var centerCommand: Int?
}
