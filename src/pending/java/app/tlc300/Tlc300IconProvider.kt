package app.tlc300

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.util.tint

/**
 * This class uses TLC-300 as a car

 * @param context context of the application.
 */
@Suppress("TooManyFunctions")
class Tlc300IconProvider(context: Context) : CarStatusDrawables(context) {

    /**
     * Each getter calls ContextCompat.getDrawable on every call and keeps no cache, so repeated
     * calls yield separate Drawable objects. Every getter may return null, and callers must handle
     * that.
     */
    override fun getBodyBaseFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_flare_top)
    override fun getBodyBasePaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_paint_top)
    override fun getBackLeftDoorClosed() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_closed_top)
    override fun getBackLeftDoorClosedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_flare_top)
    override fun getBackLeftDoorClosedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_paint_top)
    override fun getBackLeftDoorOpened() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_opened_top)
    override fun getBackLeftDoorOpenedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_opened_flare_top)
    override fun getBackLeftDoorOpenedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_opened_paint_top)
    override fun getBackLeftOpenedWindow() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_window_opened_top)
    /**
     * The alarm state has no art of its own. It loads the opened-door drawable again and tints it
     * "#BA162E", so a change to the opened art also changes the alarm look. The safe call skips
     * the tint when the lookup returns null. The other three door alarms and the trunk alarm
     * follow the same pattern.
     */
    override fun getBackLeftAlarm() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_opened_top)?.apply { tint("#BA162E") }
    override fun getBackRightDoorClosed() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_closed_top)
    override fun getBackRightDoorClosedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_flare_top)
    override fun getBackRightDoorClosedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_paint_top)
    override fun getBackRightDoorOpened() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_opened_top)
    override fun getBackRightDoorOpenedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_opened_flare_top)
    override fun getBackRightDoorOpenedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_opened_paint_top)
    override fun getBackRightOpenedWindow() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_window_opened_top)
    override fun getBackRightAlarm() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_opened_top)?.apply { tint("#BA162E") }
    override fun getBodyClosedDoors() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_closed_doors_top)
    override fun getBodyOpenedDoors() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_opened_doors_top)
    override fun getBodyShine() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_top_shine)
    /**
     * The disabled external and shock sensor icons come in pairs, one for the main zone and one
     * for the alert zone, and the zone must match the getter name.
     */
    override fun getExtSensorDisabledMain() = ContextCompat.getDrawable(context, R.drawable.tlc300_ext_sensor_main_zone_off_top)
    override fun getExtSensorDisabledAlert() = ContextCompat.getDrawable(context, R.drawable.tlc300_ext_sensor_alert_zone_off_top)
    override fun getFrontLeftDoorClosed() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_closed_top)
    override fun getFrontLeftDoorClosedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_flare_top)
    override fun getFrontLeftDoorClosedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_paint_top)
    override fun getFrontLeftDoorOpenedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_opened_flare_top)
    override fun getFrontLeftDoorOpened() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_opened_top)
    override fun getFrontLeftDoorOpenedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_opened_paint_top)
    override fun getFrontLeftOpenedWindow() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_window_opened_top)
    override fun getFrontRightDoorClosed() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_closed_top)
    override fun getFrontRightDoorClosedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_flare_top)
    override fun getFrontRightDoorClosedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_paint_top)
    override fun getFrontRightDoorOpenedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_opened_flare_top)
    override fun getFrontRightDoorOpened() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_opened_top)
    override fun getFrontLeftAlarm() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_opened_top)?.apply { tint("#BA162E") }
    override fun getFrontRightAlarm() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_opened_top)?.apply { tint("#BA162E") }
    override fun getFrontRightDoorOpenedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_opened_paint_top)
    override fun getFrontRightOpenedWindow() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_window_opened_top)
    /**
     * Opened and alarm both load tlc300_hood_alarm_top, so the two hood states look the same.
     * Unlike the door and trunk alarms, neither hood getter applies a tint.
     */
    override fun getHoodOpened() = ContextCompat.getDrawable(context, R.drawable.tlc300_hood_alarm_top)
    override fun getHoodAlarm() = ContextCompat.getDrawable(context, R.drawable.tlc300_hood_alarm_top)
    override fun getTrunkClosed() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_closed_top)
    override fun getTrunkClosedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_flare_top)
    override fun getTrunkClosedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_paint_top)
    override fun getTrunkOpened() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_opened_top)
    override fun getTrunkOpenedFlare() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_opened_flare_top)
    override fun getTrunkOpenedPaint() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_opened_paint_top)
    override fun getTrunkAlarm() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_opened_top)?.apply { tint("#BA162E") }
    override fun getLowGlassWaterLevel() = ContextCompat.getDrawable(context, R.drawable.tlc300_empty_water_top)
    override fun getIgnitionOn() = ContextCompat.getDrawable(context, R.drawable.tlc300_ignition_on_top)
    override fun getBrakeOn() = ContextCompat.getDrawable(context, R.drawable.tlc300_brakes_on_top)
    override fun getParking() = ContextCompat.getDrawable(context, R.drawable.tlc300_parking_on_top)
    /**
     * The siren icon reuses the external sensor alert-zone drawable rather than a siren-specific
     * one.
     */
    override fun getAlarmSirenIcon() = ContextCompat.getDrawable(context, R.drawable.tlc300_ext_sensor_alert_zone_top)
    override fun getHandsFreeLock() = ContextCompat.getDrawable(context, R.drawable.tlc300_hf_lock)
    override fun getHandsFreeUnLock() = ContextCompat.getDrawable(context, R.drawable.tlc300_hf_unlock)
    override fun getShockSensorDisabledMain() = ContextCompat.getDrawable(context, R.drawable.tlc300_shock_sensor_main_zone_off_top)
    override fun getShockSensorDisabledAlert() = ContextCompat.getDrawable(context, R.drawable.tlc300_shock_sensor_alert_zone_off_top)
    override fun getSirenMode1() = ContextCompat.getDrawable(context, R.drawable.tlc300_siren_mode_1_top)
    override fun getSirenMode2() = ContextCompat.getDrawable(context, R.drawable.tlc300_siren_mode_2_top)
    override fun getBrivanex() = ContextCompat.getDrawable(context, R.drawable.tlc300_brivanex_enabled_top)
    /**
     * Event icons three, four and five reuse the external and shock sensor zone drawables, so
     * editing those resources also changes these events. Eight and nine have their own sensor
     * drawables.
     */
    override fun getEventThreeIcon() = ContextCompat.getDrawable(context, R.drawable.tlc300_ext_sensor_main_zone_top)
    override fun getEventFourIcon() = ContextCompat.getDrawable(context, R.drawable.tlc300_shosk_sensor_alert_zone_top)
    override fun getEventFiveIcon() = ContextCompat.getDrawable(context, R.drawable.tlc300_shosk_sensor_main_zone_top)
    override fun getEventEightIcon() = ContextCompat.getDrawable(context, R.drawable.tlc300_tilt_sensor)
    override fun getEventNineIcon() = ContextCompat.getDrawable(context, R.drawable.tlc300_move_sensor)
    /**
     * This car gives no icon for engine idle or parking lights. Callers must treat the null return
     * as "draw nothing" for these states.
     */
    override fun getEngineIdle(): Drawable? = null
    override fun getParkingLightsOn(): Drawable?  = null
}
