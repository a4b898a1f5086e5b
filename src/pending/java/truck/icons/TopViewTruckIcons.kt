package truck.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import x2.h_2

/**
 * Top-down icon set for the truck, built on the same slot list as SideViewTruckIcons. Here the
 * hood, the trunk and the closed front doors return null. Opened and alarmed doors, front windows
 * and the cabin states do have images.
 */
class TopViewTruckIcons(context: Context): CarStatusDrawables(context) {
    override fun getBodyShine(): Drawable? = h_2.getDrawable(context, R.drawable.truck_shadow_top)
    override fun getBodyBasePaint(): Drawable? = null
    override fun getBodyBaseFlare(): Drawable? = null
    override fun getBodyClosedDoors(): Drawable? = h_2.getDrawable(context, R.drawable.truck_body_top)
    override fun getBodyOpenedDoors(): Drawable? = h_2.getDrawable(context, R.drawable.truck_body_opened_doors)
    override fun getHoodAlarm(): Drawable? = null
    override fun getHoodOpened(): Drawable? = null
    override fun getFrontLeftAlarm(): Drawable? = h_2.getDrawable(context, R.drawable.truck_left_door_alarmed_top)
    override fun getFrontLeftDoorClosedPaint(): Drawable? = null
    override fun getFrontLeftDoorClosedFlare(): Drawable? = null
    /**
     * A closed front door has no image of its own in this view. Only the opened and alarmed door
     * states carry one.
     */
    override fun getFrontLeftDoorClosed(): Drawable? = null
    override fun getFrontLeftDoorOpenedPaint(): Drawable? = null
    override fun getFrontLeftDoorOpenedFlare(): Drawable? = null
    override fun getFrontLeftDoorOpened(): Drawable? = h_2.getDrawable(context, R.drawable.truck_left_door_opened_top)
    /**
     * Open-window images exist only for the two front seats. Both back windows return null.
     */
    override fun getFrontLeftOpenedWindow(): Drawable? = h_2.getDrawable(context, R.drawable.truck_front_left_window_opened_top)
    override fun getFrontRightAlarm(): Drawable? = h_2.getDrawable(context, R.drawable.truck_right_door_alarmed_top)
    override fun getFrontRightDoorClosedPaint(): Drawable? = null
    override fun getFrontRightDoorClosedFlare(): Drawable? = null
    override fun getFrontRightDoorClosed(): Drawable? = null
    override fun getFrontRightDoorOpenedPaint(): Drawable? = null
    override fun getFrontRightDoorOpenedFlare(): Drawable? = null
    override fun getFrontRightDoorOpened(): Drawable? = h_2.getDrawable(context, R.drawable.truck_right_door_opened_top)
    override fun getFrontRightOpenedWindow(): Drawable? = h_2.getDrawable(context, R.drawable.truck_front_right_window_opened_top)
    override fun getBackLeftAlarm(): Drawable? = null
    override fun getBackLeftDoorClosedPaint(): Drawable? = null
    override fun getBackLeftDoorClosedFlare(): Drawable? = null
    override fun getBackLeftDoorClosed(): Drawable? = null
    override fun getBackLeftDoorOpenedPaint(): Drawable? = null
    override fun getBackLeftDoorOpenedFlare(): Drawable? = null
    override fun getBackLeftDoorOpened(): Drawable? = null
    override fun getBackLeftOpenedWindow(): Drawable? = null
    override fun getBackRightAlarm(): Drawable? = null
    override fun getBackRightDoorClosedPaint(): Drawable? = null
    override fun getBackRightDoorClosedFlare(): Drawable? = null
    override fun getBackRightDoorClosed(): Drawable? = null
    override fun getBackRightDoorOpenedPaint(): Drawable? = null
    override fun getBackRightDoorOpenedFlare(): Drawable? = null
    override fun getBackRightDoorOpened(): Drawable? = null
    override fun getBackRightOpenedWindow(): Drawable? = null
    /**
     * Hands-free lock and unlock images come only from this view. The side view returns null for
     * both.
     */
    override fun getHandsFreeLock(): Drawable? = h_2.getDrawable(context, R.drawable.truck_hf_lock)
    override fun getHandsFreeUnLock(): Drawable? = h_2.getDrawable(context, R.drawable.truck_hf_unlock)
    override fun getParkingLightsOn(): Drawable? = null
    /**
     * Brake, ignition, low glass water and brivanex images are all top-view files, and none of
     * them has a side-view counterpart.
     */
    override fun getBrakeOn(): Drawable? = h_2.getDrawable(context, R.drawable.truck_brakes_on_top)
    override fun getIgnitionOn(): Drawable? = h_2.getDrawable(context, R.drawable.truck_ignition_on_top)
    override fun getLowGlassWaterLevel(): Drawable? = h_2.getDrawable(context, R.drawable.truck_empty_water_top)
    override fun getBrivanex(): Drawable? = h_2.getDrawable(context, R.drawable.truck_brivanex_enabled_top)
    override fun getParking(): Drawable? = null
    override fun getTrunkClosedPaint(): Drawable? = null
    override fun getTrunkClosedFlare(): Drawable? = null
    override fun getTrunkClosed(): Drawable? = null
    override fun getTrunkOpenedPaint(): Drawable? = null
    override fun getTrunkOpenedFlare(): Drawable? = null
    override fun getTrunkOpened(): Drawable? = null
    override fun getTrunkAlarm(): Drawable? = null
    /**
     * Siren modes 1 and 2 have images only in this view.
     */
    override fun getSirenMode1(): Drawable? = h_2.getDrawable(context, R.drawable.truck_siren_mode_1_top)
    override fun getSirenMode2(): Drawable? = h_2.getDrawable(context, R.drawable.truck_siren_mode_2_top)
    override fun getEngineIdle(): Drawable? = null
    override fun getEventThreeIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_ext_sensor_main_zone_top)
    override fun getEventFourIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_shosk_sensor_alert_zone_top)
    override fun getEventFiveIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_shosk_sensor_main_zone_top)
    /**
     * Events eight and nine return the same resources as in SideViewTruckIcons, with no
     * top-specific files. Editing those drawables changes both views at once.
     */
    override fun getEventEightIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_tilt_sensor)
    override fun getEventNineIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_move_sensor)
    override fun getAlarmSirenIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_ext_sensor_alert_zone_top)
    /**
     * The disabled-sensor images come in one alert-zone and one main-zone variant for each sensor.
     * They follow the same zone split as the enabled images returned for events three, four and
     * five.
     */
    override fun getShockSensorDisabledAlert(): Drawable? = h_2.getDrawable(context, R.drawable.truck_shock_sensor_alert_zone_off_top)
    override fun getShockSensorDisabledMain(): Drawable? = h_2.getDrawable(context, R.drawable.truck_shock_sensor_main_zone_off_top)
    override fun getExtSensorDisabledAlert(): Drawable? = h_2.getDrawable(context, R.drawable.truck_ext_sensor_alert_zone_off_top)
    override fun getExtSensorDisabledMain(): Drawable? = h_2.getDrawable(context, R.drawable.truck_ext_sensor_main_zone_off_top)
}
