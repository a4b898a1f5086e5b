/*
 * Fills each image slot of the CarStatusDrawables base with a motorbike picture or null. A slot
 * either returns null, giving no image, or loads a drawable resource through
 * ContextCompat.getDrawable with the inherited context. Every override is a custom getter, so each
 * read repeats the lookup instead of keeping a stored value. Several slots share one resource: the
 * four corner alarms, the four opened doors, both body states, and the trunk alarm with trunk
 * opened. All flare, paint, window and closed-door slots return null.
 */
package app.device.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat.getDrawable
import ru.melritra.connect.R

/**
 * The constructor context is only handed to the base class; the getters below read the context
 * property inherited from it, since a plain constructor parameter is not visible inside getters.
 */
class MotorbikeIconProvider(context: Context) : CarStatusDrawables(context) {
    override val alarmSirenIcon: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_ext_sensor_alert_zone_top)

    /**
     * All four corner alarms return the same resource, so the picture alone does not tell which
     * corner raised the alarm.
     */
    override val backLeftAlarm: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_clutch_alarm_top)

    override val frontLeftAlarm: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_clutch_alarm_top)

    override val backRightAlarm: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_clutch_alarm_top)

    override val frontRightAlarm: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_clutch_alarm_top)

    override val trunkAlarm: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_trunk_alarmed_top)

    /**
     * The hood has neither an alarm nor an opened image, while the trunk has both.
     */
    override val hoodAlarm: Drawable? get() = null

    override val hoodOpened: Drawable? get() = null

    override val bodyShine: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_body_shadow_top)

    /**
     * Closed and opened body use the same resource, so the body image itself does not change with
     * door state.
     */
    override val bodyClosedDoors: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_body_top)

    override val bodyOpenedDoors: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_body_top)

    override val backLeftDoorClosed: Drawable? get() = null

    override val frontLeftDoorClosed: Drawable? get() = null

    override val backRightDoorClosed: Drawable? get() = null

    override val frontRightDoorClosed: Drawable? get() = null

    /**
     * Each opened-door slot reuses one resource for all four positions, while the matching
     * closed-door slots above are null.
     */
    override val backLeftDoorOpened: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_clutch_on_top)

    override val frontLeftDoorOpened: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_clutch_on_top)

    override val backRightDoorOpened: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_clutch_on_top)

    override val frontRightDoorOpened: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_clutch_on_top)

    override val trunkClosed: Drawable? get() = null

    /**
     * trunkOpened repeats the trunkAlarm resource, while trunkClosed stays null.
     */
    override val trunkOpened: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_trunk_alarmed_top)

    override val bodyBaseFlare: Drawable? get() = null

    override val backLeftDoorClosedFlare: Drawable? get() = null

    override val frontLeftDoorClosedFlare: Drawable? get() = null

    override val backRightDoorClosedFlare: Drawable? get() = null

    override val frontRightDoorClosedFlare: Drawable? get() = null

    override val trunkClosedFlare: Drawable? get() = null

    override val backLeftDoorOpenedFlare: Drawable? get() = null

    override val frontLeftDoorOpenedFlare: Drawable? get() = null

    override val backRightDoorOpenedFlare: Drawable? get() = null

    override val frontRightDoorOpenedFlare: Drawable? get() = null

    override val trunkOpenedFlare: Drawable? get() = null

    override val bodyBasePaint: Drawable? get() = null

    override val backLeftDoorClosedPaint: Drawable? get() = null

    override val frontLeftDoorClosedPaint: Drawable? get() = null

    override val backRightDoorClosedPaint: Drawable? get() = null

    override val frontRightDoorClosedPaint: Drawable? get() = null

    override val trunkClosedPaint: Drawable? get() = null

    override val backLeftDoorOpenedPaint: Drawable? get() = null

    override val frontLeftDoorOpenedPaint: Drawable? get() = null

    override val backRightDoorOpenedPaint: Drawable? get() = null

    override val frontRightDoorOpenedPaint: Drawable? get() = null

    override val trunkOpenedPaint: Drawable? get() = null

    /**
     * The hands-free lock and unlock slots are a pair backed by two separate resources.
     */
    override val handsFreeLock: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_hf_lock)

    override val handsFreeUnLock: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_hf_unlock)

    override val backLeftOpenedWindow: Drawable? get() = null

    override val frontLeftOpenedWindow: Drawable? get() = null

    override val backRightOpenedWindow: Drawable? get() = null

    override val frontRightOpenedWindow: Drawable? get() = null

    override val ignitionOn: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_ignition_on_top)

    override val engineIdle: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_ligts_on_top)

    override val parkingLightsOn: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_parkng_ligts_on_top)

    override val sirenMode1: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_siren_mode_1)

    override val sirenMode2: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_siren_mode_2)

    override val brivanex: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_brivanex_enabled)

    /**
     * parking and lowGlassWaterLevel give null, unlike the status slots around them.
     */
    override val parking: Drawable? get() = null

    override val brakeOn: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_brake_on_top)

    override val lowGlassWaterLevel: Drawable? get() = null

    /**
     * The shock and ext sensors each have their own disabled image for the alert zone and for the
     * main zone, four resources in all.
     */
    override val shockSensorDisabledAlert: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_shock_sensor_alert_zone_off_top)

    override val shockSensorDisabledMain: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_shock_sensor_main_zone_off_top)

    override val extSensorDisabledAlert: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_ext_sensor_alert_zone_off_top)

    override val extSensorDisabledMain: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_ext_sensor_main_zone_off_top)

    /**
     * Event icons are declared in the order three, five, four, nine, eight, and each one maps to a
     * different sensor resource.
     */
    override val eventThreeIcon: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_ext_sensor_main_zone_top)

    override val eventFiveIcon: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_shock_sensor_main_zone_top)

    override val eventFourIcon: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_shock_sensor_alert_zone_top)

    override val eventNineIcon: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_move_sensor)

    override val eventEightIcon: Drawable? get() =
        getDrawable(context, R.drawable.daldedex_tilt_sensor)
}
