/*
 * Supplies top-view images of the same sport motorbike to CarStatusDrawables, with one overridden
 * property per status slot. Each getter passes an id to ContextCompat.getDrawable with the
 * inherited context on every read, and the class has no fields or caching. Compared with
 * DaldedexSportIcons it fills more slots: the disabled form of both zones of each sensor, the
 * hands-free lock pair, ignition and the two siren modes. It does not override collectIcons, so
 * calls go to the inherited method with the nightMode flag as given, not forced to true as in the
 * side view.
 */
package app.daldedex.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R.drawable as DaldedexSportDrawableIds

/**
 * Top-view counterpart of DaldedexSportIcons. It keeps the same slot-to-image mapping, but most
 * ids carry the _top suffix.
 */
class DaldedexSportTopIcons(context: Context) : CarStatusDrawables(context) {

    /**
     * The body overlay slots stay null, as in the side view.
     */
    override val bodyBaseFlare: Drawable? get() {
        return null
    }

    override val bodyBasePaint: Drawable? get() {
        return null
    }

    /**
     * Both body states use motobikesport_body_top, so door state does not change the body here
     * either.
     */
    override val bodyClosedDoors: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body_top)
    }

    override val bodyOpenedDoors: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body_top)
    }

    /**
     * Shine again maps to a shadow image, here the _top one.
     */
    override val bodyShine: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_body_shadow_top
        )
    }

    /**
     * The brake image is specific to this view, unlike the tilt and move sensor images further
     * down, which both views share.
     */
    override val brakeOn: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_brake_on_top
        )
    }

    /**
     * Alert zone of the external sensor; extSensorDisabledAlert gives its _off_top form.
     */
    override val alarmSirenIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_alert_zone_top
        )
    }

    /**
     * Unlike the side view, disabled sensor zones have images here: each _off_top id matches the
     * zone image of the same name without _off.
     */
    override val extSensorDisabledAlert: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_alert_zone_off_top
        )
    }

    /**
     * Disabled form of the main zone that eventThreeIcon draws.
     */
    override val extSensorDisabledMain: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_main_zone_off_top
        )
    }

    /**
     * Main zone of the external sensor, paired with extSensorDisabledMain above.
     */
    override val eventThreeIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_main_zone_top
        )
    }

    /**
     * All four alarm slots share clutch_alarm_top, just as the side view shares one clutch-alarm
     * image.
     */
    override val frontLeftAlarm: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_alarm_top
        )
    }

    /**
     * Door-closed slots and their flare and paint overlays stay null in this view too.
     */
    override val frontLeftDoorClosed: Drawable? get() {
        return null
    }

    override val frontLeftDoorClosedFlare: Drawable? get() {
        return null
    }

    override val frontLeftDoorClosedPaint: Drawable? get() {
        return null
    }

    /**
     * All four door-opened slots share clutch_on_top.
     */
    override val frontLeftDoorOpened: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_on_top
        )
    }

    override val frontLeftDoorOpenedFlare: Drawable? get() {
        return null
    }

    override val frontLeftDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val frontLeftOpenedWindow: Drawable? get() {
        return null
    }

    override val frontRightAlarm: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_alarm_top
        )
    }

    override val frontRightDoorClosed: Drawable? get() {
        return null
    }

    override val frontRightDoorClosedFlare: Drawable? get() {
        return null
    }

    override val frontRightDoorClosedPaint: Drawable? get() {
        return null
    }

    override val frontRightDoorOpened: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_on_top
        )
    }

    override val frontRightDoorOpenedFlare: Drawable? get() {
        return null
    }

    override val frontRightDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val frontRightOpenedWindow: Drawable? get() {
        return null
    }

    /**
     * The hands-free pair uses ids without the _top suffix, and DaldedexSportIcons returns null
     * for both.
     */
    override val handsFreeLock: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_hf_lock)
    }

    override val handsFreeUnLock: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_hf_unlock)
    }

    /**
     * Hood slots are null, as in the side view.
     */
    override val hoodAlarm: Drawable? get() {
        return null
    }

    override val hoodOpened: Drawable? get() {
        return null
    }

    /**
     * Ignition has an image only in this view; engineIdle, the slot right after it, is null in
     * both views.
     */
    override val ignitionOn: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ignition_on_top
        )
    }

    override val engineIdle: Drawable? get() {
        return null
    }


    override val lowGlassWaterLevel: Drawable? get() {
        return null
    }

    /**
     * Same move_sensor id as the side view, so eventNineIcon looks the same in both classes.
     */
    override val eventNineIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_move_sensor
        )
    }

    override val parkingLightsOn: Drawable? get() {
        return null
    }

    override val parking: Drawable? get() {
        return null
    }

    /**
     * The back alarm slots reuse clutch_alarm_top, like the front ones.
     */
    override val backLeftAlarm: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_alarm_top
        )
    }

    /**
     * The brivanex image has no _top suffix and appears only in this view.
     */
    override val brivanex: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_brivanex_enabled
        )
    }

    override val backLeftDoorClosed: Drawable? get() {
        return null
    }

    /**
     * Alert zone of the shock sensor, with shockSensorDisabledAlert as its disabled form.
     */
    override val eventFourIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_alert_zone_top
        )
    }

    override val backLeftDoorClosedFlare: Drawable? get() {
        return null
    }

    /**
     * Disabled form of the shock alert zone; null in the side view.
     */
    override val shockSensorDisabledAlert: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_alert_zone_off_top
        )
    }

    override val backLeftDoorClosedPaint: Drawable? get() {
        return null
    }

    /**
     * Disabled form of the shock main zone that eventFiveIcon draws; null in the side view.
     */
    override val shockSensorDisabledMain: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_main_zone_off_top
        )
    }

    override val backLeftDoorOpened: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_on_top
        )
    }

    override val eventFiveIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_main_zone_top
        )
    }

    override val backLeftDoorOpenedFlare: Drawable? get() {
        return null
    }

    /**
     * Both siren-mode images have no _top suffix and are null in DaldedexSportIcons.
     */
    override val sirenMode1: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_siren_mode_1
        )
    }

    override val backLeftDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val sirenMode2: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_siren_mode_2
        )
    }

    override val backLeftOpenedWindow: Drawable? get() {
        return null
    }

    /**
     * tilt_sensor is shared unchanged with DaldedexSportIcons, so eventEightIcon looks the same in
     * both views.
     */
    override val eventEightIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_tilt_sensor
        )
    }

    override val backRightAlarm: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_alarm_top
        )
    }

    /**
     * trunkAlarm and trunkOpened return the same trunk_alarmed_top id, so an opened trunk and a
     * trunk alarm look the same, while every closed-trunk slot is null.
     */
    override val trunkAlarm: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_trunk_alarmed_top
        )
    }

    override val backRightDoorClosed: Drawable? get() {
        return null
    }

    override val trunkClosed: Drawable? get() {
        return null
    }

    override val backRightDoorClosedFlare: Drawable? get() {
        return null
    }

    override val trunkClosedFlare: Drawable? get() {
        return null
    }

    override val backRightDoorClosedPaint: Drawable? get() {
        return null
    }

    override val trunkClosedPaint: Drawable? get() {
        return null
    }

    /**
     * Same clutch_on_top id as the other three door-opened slots.
     */
    override val backRightDoorOpened: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_on_top
        )
    }

    override val trunkOpened: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_trunk_alarmed_top
        )
    }

    override val backRightDoorOpenedFlare: Drawable? get() {
        return null
    }

    override val trunkOpenedFlare: Drawable? get() {
        return null
    }

    override val backRightDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val trunkOpenedPaint: Drawable? get() {
        return null
    }

    /**
     * Null like every window slot in both views.
     */
    override val backRightOpenedWindow: Drawable? get() {
        return null
    }
}
