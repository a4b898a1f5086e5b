package app.device.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

// Класс для получения отрисованного состояния автомобиля по его событиям
class VehicleEventIcons(context: Context) : CarStatusDrawables(context) {
    /**
     * Every getter calls ContextCompat.getDrawable on each call, so callers get a fresh Drawable
     * rather than a cached one. The siren alarm reuses the external sensor alert-zone image, as no
     * separate siren drawable is used here.
     */
    override fun getAlarmSirenIcon(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ext_sensor_alert_zone_alarm)
    override fun getBackLeftAlarm(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_left_opened_alarm)
    override fun getBackLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_left_closed)
    /**
     * Every Flare, Paint and Shine getter in this class returns null, so those layers never get a
     * drawable from this class.
     */
    override fun getBackLeftDoorClosedFlare(): Drawable? = null
    override fun getBackLeftDoorClosedPaint(): Drawable? = null
    override fun getBackLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_left_opened)
    override fun getBackLeftDoorOpenedFlare(): Drawable? = null
    override fun getBackLeftDoorOpenedPaint(): Drawable? = null

    override fun getBodyBaseFlare(): Drawable? = null
    override fun getBodyBasePaint(): Drawable? = null

    override fun getBodyClosedDoors(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_body)
    /**
     * Open and closed doors share one body drawable, so door state shows only through the separate
     * per-door layers.
     */
    override fun getBodyOpenedDoors(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_body)
    override fun getBodyShine(): Drawable? = null
    override fun getFrontLeftAlarm(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_left_opened_alarm)
    override fun getFrontLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_left_closed)
    override fun getFrontLeftDoorClosedFlare(): Drawable? = null
    override fun getFrontLeftDoorClosedPaint(): Drawable? = null
    override fun getFrontLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_left_opened)
    override fun getFrontLeftDoorOpenedFlare(): Drawable? = null
    override fun getFrontLeftDoorOpenedPaint(): Drawable? = null
    override fun getFrontRightAlarm(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_right_opened_alarm)
    override fun getFrontRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_right_closed)
    override fun getFrontRightDoorClosedFlare(): Drawable? = null
    override fun getFrontRightDoorClosedPaint(): Drawable? = null
    override fun getFrontRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_right_opened)
    override fun getFrontRightDoorOpenedFlare(): Drawable? = null
    override fun getFrontRightDoorOpenedPaint(): Drawable? = null
    override fun getBackRightAlarm(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_right_opened_alarm)
    override fun getBackRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_right_closed)
    override fun getBackRightDoorClosedFlare(): Drawable? = null
    override fun getBackRightDoorClosedPaint(): Drawable? = null
    override fun getBackRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_right_opened)
    override fun getBackRightDoorOpenedFlare(): Drawable? = null
    override fun getBackRightDoorOpenedPaint(): Drawable? = null

    override fun getBrakeOn(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_brake)
    /**
     * Engine idle has no drawable here, unlike ignition and brake.
     */
    override fun getEngineIdle(): Drawable? = null

    /**
     * Only event icons three, four, five, eight and nine are overridden in this class.
     */
    override fun getEventFiveIcon(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_sensor_main_zone_alarm)
    override fun getEventFourIcon(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_sensor_alert_zone_alarm)
    override fun getEventNineIcon(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_move_sensor)
    override fun getEventThreeIcon(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ext_sensor_main_zone_alarm)

    override fun getEventEightIcon(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_tilt_sensor)

    /**
     * Each disabled sensor, external and shock, has separate images for its alert zone and its
     * main zone.
     */
    override fun getExtSensorDisabledAlert(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ext_sensor_alert_zone_off)
    override fun getExtSensorDisabledMain(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ext_sensor_main_zone_off)
    override fun getShockSensorDisabledAlert(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_sensor_alert_zone_off)
    override fun getShockSensorDisabledMain(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_sensor_main_zone_off)

    /**
     * All four window getters return null, so an opened window never gets a drawable from this
     * class.
     */
    override fun getFrontLeftOpenedWindow(): Drawable? = null
    override fun getFrontRightOpenedWindow(): Drawable? = null
    override fun getBackLeftOpenedWindow(): Drawable? = null
    override fun getBackRightOpenedWindow(): Drawable? = null

    override fun getHandsFreeLock(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_hf_lock)
    override fun getHandsFreeUnLock(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_hf_unlock)

    override fun getHoodAlarm(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_hood_opened_alarm)
    override fun getHoodOpened(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_hood_opened)

    override fun getIgnitionOn(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ignition)
    override fun getLowGlassWaterLevel(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_empty_water)
    override fun getParking(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_parking)
    /**
     * Parking lights return null, while parking itself has a drawable.
     */
    override fun getParkingLightsOn(): Drawable? = null
    /**
     * Only the enabled brivanex state has an image; no getter for a disabled state is overridden
     * here.
     */
    override fun getBrivanex(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_brivanex_enabled)
    override fun getSirenMode1(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_siren_mode_1)
    override fun getSirenMode2(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_siren_mode_2)
    override fun getTrunkAlarm(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_trunk_opened_alarm)
    /**
     * A closed trunk has no drawable of its own; only the opened and alarm states return one.
     */
    override fun getTrunkClosed(): Drawable? = null
    override fun getTrunkClosedFlare(): Drawable? = null
    override fun getTrunkClosedPaint(): Drawable? = null
    override fun getTrunkOpened(): Drawable? = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_trunk_opened)
    override fun getTrunkOpenedFlare(): Drawable? = null
    override fun getTrunkOpenedPaint(): Drawable? = null

    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        onlyBody: Boolean
    ): MutableList<Drawable?> {
        // onlyBody is not passed on: the list is always built with true as the last argument,
        // whatever the caller passes.
        return buildIconList(status, event, colorHex, true)
    }
}
