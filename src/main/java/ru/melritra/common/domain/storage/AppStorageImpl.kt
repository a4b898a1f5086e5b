/*
 * Keeps app settings and per-device preferences as properties over a key-value LocalDataSource
 * taken from the Kodein container, each reading and writing one string, boolean or int key.
 * Per-device properties build their key from the id of currentDevice, which is itself stored as
 * JSON under DEVICE_KEY and decoded again on every read. With no current device their getters
 * return a fixed default and their setters write nothing, so currentDevice must be set before
 * per-device values are saved, and changing it switches them all to the new device's keys. Token
 * and pin values go through the secure string calls, and enums are stored by name and parsed back
 * with valueOf.
 */
package ru.melritra.common.domain.storage

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.kodein.di.instance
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
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.AlarmDevice

class AppStorageImpl : AppStorage {

	/**
	 * Resolved once when the object is built, and every property shares this one source.
	 */
	val localDataSource: LocalDataSource = KodeinInjector.direct().instance()

	override var mobileId: String?
		get() = localDataSource.getStringValue("MOBILE_ID_KEY")
		set(value) {
			localDataSource.setStringValue("MOBILE_ID_KEY", value)
		}

	override val accessToken: String?
		get() = localDataSource.getSecureStringValue("ACCESS_TOKEN_KEY")

	override val currentUserLogin: String?
		get() = localDataSource.getStringValue("LOGIN_KEY")

	// A pin code still kept in plain storage is moved to secure storage on first read.
	override var pinCode: String?
		get() = localDataSource.getSecureStringValue("PIN_CODE_SECURE_KEY")
			?: localDataSource.getStringValue("PIN_CODE_KEY")?.also { pinCode ->
				localDataSource.setSecureStringValue("PIN_CODE_SECURE_KEY", pinCode)
				localDataSource.setStringValue("PIN_CODE_KEY", null)
			}
		set(value) {
			// The plain key is cleared as well so that, after the pin is set to null, the getter
			// cannot fall back to an old plain pin and copy it into secure storage again.
			localDataSource.setSecureStringValue("PIN_CODE_SECURE_KEY", value)
			localDataSource.setStringValue("PIN_CODE_KEY", null)
		}

	/**
	 * Only a missing key falls back to SYSTEM; a stored name that is not an AppTheme constant
	 * makes valueOf throw out of the getter.
	 */
	override var appTheme: AppTheme
		get() = localDataSource.getStringValue("app_theme")?.let { AppTheme.valueOf(it) }
			?: AppTheme.SYSTEM
		set(value) {
			localDataSource.setStringValue("app_theme", value.name)
		}

	override var mileageType: MileageType
		get() = currentDevice?.let {
			// A missing key is replaced by the string GPS before parsing, so MileageType must keep
			// a constant of that name; with no device the outer fallback also gives GPS.
			localDataSource.getStringValue("device_${it.id}_mileage_type") ?: "GPS"
		}?.let { MileageType.valueOf(it) } ?: MileageType.GPS
		set(value) {
			currentDevice?.let { localDataSource.setStringValue("device_${it.id}_mileage_type", value.name) }
		}

	override var coordsType: CoordsType
		get() = currentDevice?.let {
			// Here a missing key and a missing device both end in the same CoordsType.GPS
			// fallback.
			localDataSource.getStringValue("coords_${it.id}_type")
		}?.let { CoordsType.valueOf(it) } ?: CoordsType.GPS
		set(value) {
			currentDevice?.let { localDataSource.setStringValue("coords_${it.id}_type", value.name) }
		}

	/**
	 * The chain gives the stored value if any, else MAP when the device has GSM, else EMPTY; for
	 * example a device with withoutGsm true and no stored key yields EMPTY, while no current
	 * device at all yields MAP.
	 */
	override var controlBottomPanelType: ControlBottomPanelType
		get() = currentDevice?.let { device ->
			localDataSource.getStringValue("device_${device.id}_control_bottom_panel_type")
				?.let { type -> ControlBottomPanelType.valueOf(type) } ?: ControlBottomPanelType.MAP
				.takeIf { !device.withoutGsm } ?: ControlBottomPanelType.EMPTY
		} ?: ControlBottomPanelType.MAP
		set(value) {
			currentDevice?.let {
				localDataSource.setStringValue(
					"device_${it.id}_control_bottom_panel_type",
					value.name,
				)
			}
		}

	/**
	 * Stored value first, else SENSOR for a device that is not a camper and WEATHER for one that
	 * is; with no current device the result is SENSOR.
	 */
	override var outTempType: OutTempType
		get() = currentDevice?.let { device ->
			localDataSource.getStringValue("device_${device.id}_out_temp_type")
				?.let { type -> OutTempType.valueOf(type) }
				?: OutTempType.SENSOR.takeIf { !device.isCamper } ?: OutTempType.WEATHER
		} ?: OutTempType.SENSOR
		set(value) {
			currentDevice?.let { localDataSource.setStringValue("device_${it.id}_out_temp_type", value.name) }
		}

	override var optionButtonsOpened: Boolean
		get() = currentDevice?.let { localDataSource.getBooleanValue("device_${it.id}_option_buttons_opened") }
			?: false
		set(value) {
			currentDevice?.let { localDataSource.setBooleanValue("device_${it.id}_option_buttons_opened", value) }
		}

	/**
	 * Defaults to true both when the key is missing and when there is no current device.
	 */
	override var balanceVisible: Boolean
		get() = currentDevice?.let { localDataSource.getBooleanValue("device_${it.id}_balance_visible") }
			?: true
		set(value) {
			currentDevice?.let { localDataSource.setBooleanValue("device_${it.id}_balance_visible", value) }
		}

	override var eventFilters: List<String>?
		get() {
			// With no current device the null-safe check is false, so the five-name list is the
			// default; only a device with isObdCodes adds obd as a sixth name.
			var filters: List<String>? = if (currentDevice?.isObdCodes == true) "nonalarms alarms tracks service_events driving obd".split(" ")
			else "nonalarms alarms tracks service_events driving".split(" ")
			// A stored list replaces the default names entirely, so a stored empty list reads
			// back as empty.
			currentDevice?.let { device ->
				localDataSource.getStringValue("device_${device.id}_event_filters")?.let {
					filters = JsonProvider.jsonParser.decodeFromString<List<String>?>(it)
				}
			}
			return filters
		}
		set(value) {
			// A null value is written as an empty JSON list instead of removing the key, so after
			// setting null the getter returns an empty list, not the default names.
			currentDevice?.let {
				localDataSource.setStringValue(
					"device_${it.id}_event_filters",
					JsonProvider.jsonParser.encodeToString<List<String>>(value ?: emptyList()),
				)
			}
		}
	/**
	 * Unlike fuelType, an unrecognised stored name is not caught here, so valueOf throws out of
	 * the getter.
	 */
	override var mapType: MapType
		get() = currentDevice?.let { localDataSource.getStringValue("device_${it.id}_map_type") }
			?.let { MapType.valueOf(it) }
			?: MapType.Pandora
		set(value) {
			currentDevice?.let { localDataSource.setStringValue("device_${it.id}_map_type", value.name) }
		}

	override var fuelType: FuelType
		get() = currentDevice?.let { device ->
			try {
				// A missing key gives null and the outer fallback; a stored name that valueOf
				// rejects, or any other exception from the read, is caught and also gives
				// PERCENT_CAN.
				localDataSource.getStringValue("device_${device.id}_fuel_type")?.let { FuelType.valueOf(it) }
			} catch (_: Exception) {
				FuelType.PERCENT_CAN
			}
		} ?: FuelType.PERCENT_CAN
		set(value) {
			currentDevice?.let { localDataSource.setStringValue("device_${it.id}_fuel_type", value.name) }
		}

	/**
	 * Stored under a fixed key, so this flag is shared by all devices.
	 */
	override var langSent: Boolean
		get() = localDataSource.getBooleanValue("LANG_SENT_KEY") ?: false
		set(value) {
			localDataSource.setBooleanValue("LANG_SENT_KEY", value)
		}

	override var language: Languages
		get() = localDataSource.getStringValue("current_lang")?.let { Languages.valueOf(it) }
			?: Languages.SYSTEM
		set(value) {
			localDataSource.setStringValue("current_lang", value.name)
		}

	override var pushToken: String?
		get() = localDataSource.getStringValue("PUSH_TOKEN_KEY")
		set(value) {
			localDataSource.setStringValue("PUSH_TOKEN_KEY", value)
		}

	override var pushTokenSent: Boolean
		get() = localDataSource.getBooleanValue("PUSH_TOKEN_SENT_TO_SERVER_KEY") ?: false
		set(value) {
			localDataSource.setBooleanValue("PUSH_TOKEN_SENT_TO_SERVER_KEY", value)
		}

	/**
	 * Kept in secure storage like the pin, but with no fallback to a plain key.
	 */
	override var shortcutToken: String?
		get() = localDataSource.getSecureStringValue("SHORTCUT_TOKEN_KEY")
		set(value){
			localDataSource.setSecureStringValue("SHORTCUT_TOKEN_KEY",value)
		}

	override var bluetoothEnabled: Boolean
		get() = currentDevice?.let { localDataSource.getBooleanValue("device_${it.id}_bluetooth_enabled") }
			?: true
		set(value) {
			currentDevice?.let { localDataSource.setBooleanValue("device_${it.id}_bluetooth_enabled", value) }
		}

	/**
	 * Null when there is no current device; a value set without a device is dropped.
	 */
	override var bluetoothDeviceName: String?
		get() = currentDevice?.let { localDataSource.getStringValue("device_${it.id}_bluetooth_name") }
		set(value) {
			currentDevice?.let { localDataSource.setStringValue("device_${it.id}_bluetooth_name", value) }
		}

	override var bluetoothDeviceAddress: String?
		get() = currentDevice?.let { localDataSource.getStringValue("device_${it.id}_bluetooth_address") }
		set(value) {
			currentDevice?.let { localDataSource.setStringValue("device_${it.id}_bluetooth_address", value) }
		}

	/**
	 * Global key, unlike the per-device bluetoothEnabled, name and address above.
	 */
	override var bluetoothBackgroundMode: Boolean
		get() = localDataSource.getBooleanValue("bluetooth_bg_mode") ?: false
		set(value) {
			localDataSource.setBooleanValue("bluetooth_bg_mode", value)
		}

	override var pushSound: String?
		get() = localDataSource.getStringValue("PUSH_SOUND_KEY")
		set(value) {
			localDataSource.setStringValue("PUSH_SOUND_KEY", value)
		}

	override var alarmPushSound: String?
		get() = localDataSource.getStringValue("ALARM_PUSH_SOUND_KEY")
		set(value) {
			localDataSource.setStringValue("ALARM_PUSH_SOUND_KEY", value)
		}

	/**
	 * Missing key or missing device both give STANDARD.
	 */
	override var pushTypes: PushTypes
		get() = currentDevice?.let { device ->
			localDataSource.getStringValue("device_${device.id}_push_type")?.let { PushTypes.valueOf(it) }
		} ?: PushTypes.STANDARD
		set(value) {
			currentDevice?.let { device -> localDataSource.setStringValue("device_${device.id}_push_type", value.name) }
		}

	/**
	 * Global value with 0 as the default when the key has never been written.
	 */
	override var pushVibrationLevel: Int
		get() = localDataSource.getIntValue("PUSH_VIBRATION_LEVEL_KEY") ?: 0
		set(value) {
			localDataSource.setIntValue("PUSH_VIBRATION_LEVEL_KEY", value)
		}

	override var skinViewPosition: Int
		get() = currentDevice?.let { localDataSource.getIntValue("device_${it.id}_skin_view_position") } ?: 0
		set(value) {
			currentDevice?.let { localDataSource.setIntValue("device_${it.id}_skin_view_position", value) }
		}

	/**
	 * With no stored skin a moto device gets MOTO and any other device falls through null to
	 * SEDAN. A stored CAMPER, MULTIVAN or BOAT is used as is, but any other stored name becomes
	 * CAMPER on a camper device, so a stored SEDAN on a camper reads back as CAMPER.
	 */
	override var skinType: SkinTypes
		get() = currentDevice?.let { device ->
			val skin = localDataSource.getStringValue("device_${device.id}_skin_type")
			if (skin == null) {
				when {
					device.isMoto -> SkinTypes.MOTO
					else -> null
				}
			} else when (skin) {
				"CAMPER",
				"MULTIVAN",
				"BOAT",
				-> SkinTypes.valueOf(skin)
				else -> if (device.isCamper) SkinTypes.CAMPER else SkinTypes.valueOf(skin)
			}
		} ?: SkinTypes.SEDAN
		set(value) {
			currentDevice?.let { localDataSource.setStringValue("device_${it.id}_skin_type", value.name) }
		}

	/**
	 * The hex string is returned only when the key is missing or there is no current device.
	 */
	override var skinColor: String
		get() = currentDevice?.let { device -> localDataSource.getStringValue("device_${device.id}_skin_color") }
			?: "#BEBEBE"
		set(value) {
			currentDevice?.let { device -> localDataSource.setStringValue("device_${device.id}_skin_color", value) }
		}

	override var skinAlarmColor: String
		get() = currentDevice?.let { device -> localDataSource.getStringValue("device_${device.id}_alarm_skin_color") }
			?: "#BA162E"
		set(value) {
			currentDevice?.let { device -> localDataSource.setStringValue("device_${device.id}_alarm_skin_color", value) }
		}

	override var showEngineRpms: Boolean
		get() = currentDevice?.let { localDataSource.getBooleanValue("device_${it.id}_rpms_enabled") } ?: false
		set(value) {
			currentDevice?.let { localDataSource.setBooleanValue("device_${it.id}_rpms_enabled", value) }
		}

	/**
	 * The key is spelled tmps; renaming it to match the property would orphan values already
	 * stored.
	 */
	override var tpmsEnabled: Boolean
		get() = currentDevice?.let { localDataSource.getBooleanValue("device_${it.id}_tmps_enabled") } ?: false
		set(value) {
			currentDevice?.let { localDataSource.setBooleanValue("device_${it.id}_tmps_enabled", value) }
		}

	override var engineTempEnabled: Boolean
		get() = currentDevice?.let { localDataSource.getBooleanValue("device_${it.id}_engine_temp_enabled") }
			?: true
		set(value) {
			currentDevice?.let { localDataSource.setBooleanValue("device_${it.id}_engine_temp_enabled", value) }
		}

	override var internalTempEnabled: Boolean
		get() = currentDevice?.let { localDataSource.getBooleanValue("device_${it.id}_internal_temp_enabled") }
			?: true
		set(value) {
			currentDevice?.let { localDataSource.setBooleanValue("device_${it.id}_internal_temp_enabled", value) }
		}

	/**
	 * Global key shared by all devices, with false as the default.
	 */
	override var evBattaryTempEnabled: Boolean
		get() = localDataSource.getBooleanValue("evBattaryTempEnabled") ?: false
		set(value) {
			localDataSource.setBooleanValue("evBattaryTempEnabled", value)
		}

	override var controlSoundEnabled: Boolean
		get() = currentDevice?.let { localDataSource.getBooleanValue("device_${it.id}_sound_enabled") }
			?: false
		set(value) {
			currentDevice?.let { localDataSource.setBooleanValue("device_${it.id}_sound_enabled", value) }
		}

	/**
	 * An empty stored string is treated like a missing one. The object is decoded fresh on each
	 * read, so changing the returned instance does not persist until it is assigned back.
	 */
	override var currentDevice: AlarmDevice?
		get() = localDataSource.getStringValue("DEVICE_KEY")?.takeIf { it.isNotEmpty() }?.let {
			JsonProvider.jsonParser.decodeFromString<AlarmDevice?>(it)
		}
		set(value) {
			// A non-null device is encoded to JSON; a null device takes the elvis branch and
			// writes null under DEVICE_KEY.
			value?.let {
				localDataSource.setStringValue("DEVICE_KEY", JsonProvider.jsonParser.encodeToString(it))
			} ?: localDataSource.setStringValue("DEVICE_KEY", null)
		}

	/**
	 * Each command slot is null when unset or when there is no current device, and a null value is
	 * passed through to setIntValue unchanged.
	 */
	override var topLeftCommand: Int?
		get() = currentDevice?.let { localDataSource.getIntValue("device_${it.id}_top_left_command") }
		set(value) {
			currentDevice?.let { localDataSource.setIntValue("device_${it.id}_top_left_command", value) }
		}

	override var topRightCommand: Int?
		get() = currentDevice?.let { device -> localDataSource.getIntValue("device_${device.id}_top_right_command") }
		set(value) {
			currentDevice?.let { device -> localDataSource.setIntValue("device_${device.id}_top_right_command", value) }
		}

	override var bottomLeftCommand: Int?
		get() = currentDevice?.let { device -> localDataSource.getIntValue("device_${device.id}_bottom_left_command") }
		set(value) {
			currentDevice?.let { device -> localDataSource.setIntValue("device_${device.id}_bottom_left_command", value) }
		}

	override var bottomRightCommand: Int?
		get() = currentDevice?.let { device ->
			localDataSource.getIntValue("device_${device.id}_bottom_right_command")
		}
		set(value) {
			currentDevice?.let { device ->
				localDataSource.setIntValue("device_${device.id}_bottom_right_command", value)
			}
		}

	override var centerCommand: Int?
		get() = currentDevice?.let { device -> localDataSource.getIntValue("device_${device.id}_center_command") }
		set(value) {
			currentDevice?.let { device -> localDataSource.setIntValue("device_${device.id}_center_command", value) }
		}

	/**
	 * Runs block on the current device and returns default when there is no device or when block
	 * yields null.
	 */
	private fun <T> withDevice(default: T, block: (AlarmDevice) -> T) =
		currentDevice?.let(block) ?: default

}
