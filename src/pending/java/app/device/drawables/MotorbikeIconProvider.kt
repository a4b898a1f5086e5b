package app.device.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat.getDrawable

/**
 * Maps each car-oriented slot of CarStatusDrawables to a motorbike image. A slot with no motorbike
 * counterpart returns null instead of falling back to a car image.
 */
class MotorbikeIconProvider(context: Context) : CarStatusDrawables(context) {
    override fun getAlarmSirenIcon(): Drawable? =
        getDrawable(context, R.drawable.daldedex_ext_sensor_alert_zone_top)

    /**
     * All four corner alarm slots share one clutch alarm image, so an alarm on any corner shows
     * the same overlay.
     */
    override fun getBackLeftAlarm(): Drawable? =
        getDrawable(context, R.drawable.daldedex_clutch_alarm_top)

    override fun getFrontLeftAlarm(): Drawable? =
        getDrawable(context, R.drawable.daldedex_clutch_alarm_top)

    override fun getBackRightAlarm(): Drawable? =
        getDrawable(context, R.drawable.daldedex_clutch_alarm_top)

    override fun getFrontRightAlarm(): Drawable? =
        getDrawable(context, R.drawable.daldedex_clutch_alarm_top)

    override fun getTrunkAlarm(): Drawable? =
        getDrawable(context, R.drawable.daldedex_trunk_alarmed_top)

    override fun getHoodAlarm(): Drawable? = null

    override fun getHoodOpened(): Drawable? = null

    override fun getBodyShine(): Drawable? =
        getDrawable(context, R.drawable.daldedex_body_shadow_top)

    /**
     * Closed and opened body return the same image, so door state never changes the base body.
     * Open state shows only through the clutch-on overlay.
     */
    override fun getBodyClosedDoors(): Drawable? =
        getDrawable(context, R.drawable.daldedex_body_top)

    override fun getBodyOpenedDoors(): Drawable? =
        getDrawable(context, R.drawable.daldedex_body_top)

    override fun getBackLeftDoorClosed(): Drawable? = null

    override fun getFrontLeftDoorClosed(): Drawable? = null

    override fun getBackRightDoorClosed(): Drawable? = null

    override fun getFrontRightDoorClosed(): Drawable? = null

    /**
     * Every opened-door slot maps to the same clutch-on image, so the four corners cannot be told
     * apart.
     */
    override fun getBackLeftDoorOpened(): Drawable? =
        getDrawable(context, R.drawable.daldedex_clutch_on_top)

    override fun getFrontLeftDoorOpened(): Drawable? =
        getDrawable(context, R.drawable.daldedex_clutch_on_top)

    override fun getBackRightDoorOpened(): Drawable? =
        getDrawable(context, R.drawable.daldedex_clutch_on_top)

    override fun getFrontRightDoorOpened(): Drawable? =
        getDrawable(context, R.drawable.daldedex_clutch_on_top)

    override fun getTrunkClosed(): Drawable? = null

    /**
     * Trunk opened reuses the trunk alarm image, so opened and alarmed trunk look alike.
     */
    override fun getTrunkOpened(): Drawable? =
        getDrawable(context, R.drawable.daldedex_trunk_alarmed_top)

    /**
     * This body has no flare layer, and every flare slot returns null.
     */
    override fun getBodyBaseFlare(): Drawable? = null

    override fun getBackLeftDoorClosedFlare(): Drawable? = null

    override fun getFrontLeftDoorClosedFlare(): Drawable? = null

    override fun getBackRightDoorClosedFlare(): Drawable? = null

    override fun getFrontRightDoorClosedFlare(): Drawable? = null

    override fun getTrunkClosedFlare(): Drawable? = null

    override fun getBackLeftDoorOpenedFlare(): Drawable? = null

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = null

    override fun getBackRightDoorOpenedFlare(): Drawable? = null

    override fun getFrontRightDoorOpenedFlare(): Drawable? = null

    override fun getTrunkOpenedFlare(): Drawable? = null

    /**
     * Likewise, there is no paint layer, and every paint slot returns null.
     */
    override fun getBodyBasePaint(): Drawable? = null

    override fun getBackLeftDoorClosedPaint(): Drawable? = null

    override fun getFrontLeftDoorClosedPaint(): Drawable? = null

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getFrontRightDoorClosedPaint(): Drawable? = null

    override fun getTrunkClosedPaint(): Drawable? = null

    override fun getBackLeftDoorOpenedPaint(): Drawable? = null

    override fun getFrontLeftDoorOpenedPaint(): Drawable? = null

    override fun getBackRightDoorOpenedPaint(): Drawable? = null

    override fun getFrontRightDoorOpenedPaint(): Drawable? = null

    override fun getTrunkOpenedPaint(): Drawable? = null

    override fun getHandsFreeLock(): Drawable? =
        getDrawable(context, R.drawable.daldedex_hf_lock)

    override fun getHandsFreeUnLock(): Drawable? =
        getDrawable(context, R.drawable.daldedex_hf_unlock)

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getFrontLeftOpenedWindow(): Drawable? = null

    override fun getBackRightOpenedWindow(): Drawable? = null

    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getIgnitionOn(): Drawable? =
        getDrawable(context, R.drawable.daldedex_ignition_on_top)

    /**
     * Engine idle is shown with the lights-on image rather than a separate engine image.
     */
    override fun getEngineIdle(): Drawable? =
        getDrawable(context, R.drawable.daldedex_ligts_on_top)

    override fun getParkingLightsOn(): Drawable? =
        getDrawable(context, R.drawable.daldedex_parkng_ligts_on_top)

    override fun getSirenMode1(): Drawable? =
        getDrawable(context, R.drawable.daldedex_siren_mode_1)

    override fun getSirenMode2(): Drawable? =
        getDrawable(context, R.drawable.daldedex_siren_mode_2)

    override fun getBrivanex(): Drawable? =
        getDrawable(context, R.drawable.daldedex_brivanex_enabled)

    override fun getParking(): Drawable? = null

    override fun getBrakeOn(): Drawable? =
        getDrawable(context, R.drawable.daldedex_brake_on_top)

    override fun getLowGlassWaterLevel(): Drawable? = null

    override fun getShockSensorDisabledAlert(): Drawable? =
        getDrawable(context, R.drawable.daldedex_shock_sensor_alert_zone_off_top)

    override fun getShockSensorDisabledMain(): Drawable? =
        getDrawable(context, R.drawable.daldedex_shock_sensor_main_zone_off_top)

    override fun getExtSensorDisabledAlert(): Drawable? =
        getDrawable(context, R.drawable.daldedex_ext_sensor_alert_zone_off_top)

    override fun getExtSensorDisabledMain(): Drawable? =
        getDrawable(context, R.drawable.daldedex_ext_sensor_main_zone_off_top)

    /**
     * Event icons reuse the sensor zone images. Three is the external sensor main zone; four and
     * five are the shock sensor alert and main zones.
     */
    override fun getEventThreeIcon(): Drawable? =
        getDrawable(context, R.drawable.daldedex_ext_sensor_main_zone_top)

    override fun getEventFiveIcon(): Drawable? =
        getDrawable(context, R.drawable.daldedex_shock_sensor_main_zone_top)

    override fun getEventFourIcon(): Drawable? =
        getDrawable(context, R.drawable.daldedex_shock_sensor_alert_zone_top)

    override fun getEventNineIcon(): Drawable? =
        getDrawable(context, R.drawable.daldedex_move_sensor)

    override fun getEventEightIcon(): Drawable? =
        getDrawable(context, R.drawable.daldedex_tilt_sensor)
}
