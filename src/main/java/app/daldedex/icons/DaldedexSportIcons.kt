/*
 * Supplies side-view images of a sport motorbike to CarStatusDrawables, with one overridden
 * property per status slot. Each getter passes a resource id to ContextCompat.getDrawable with the
 * inherited context on every read, and the class keeps no state of its own. Several car-shaped
 * slots share a few bike images: all four door-alarm slots share one clutch-alarm image, all four
 * door-opened slots share the clutch-on image, and the trunk alarm and trunk opened slots share
 * one image. Slots with no bike counterpart return null. collectIcons passes its inputs to the
 * inherited buildIconList with the last flag fixed.
 */
package app.daldedex.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R.drawable as DaldedexSportDrawableIds

/**
 * Takes a Context only to hand it to CarStatusDrawables; every getter below reads it back as the
 * inherited context.
 */
class DaldedexSportIcons(context: Context) : CarStatusDrawables(context) {

    /**
     * Both body overlay slots return null, so the body comes only from the single image in the two
     * body slots below.
     */
    override val bodyBaseFlare: Drawable? get() {
        return null
    }

    override val bodyBasePaint: Drawable? get() {
        return null
    }

    /**
     * Closed and opened body slots return the same motobikesport_body id, so the body picture does
     * not change with door state.
     */
    override val bodyClosedDoors: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body)
    }

    override val bodyOpenedDoors: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body)
    }

    /**
     * The shine slot returns the shadow image; there is no separate shine image.
     */
    override val bodyShine: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body_shadow)
    }

    override val brakeOn: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_brake_on)
    }

    /**
     * alarmSirenIcon takes the external sensor's alert-zone image; its main-zone partner is
     * eventThreeIcon.
     */
    override val alarmSirenIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_alert_zone
        )
    }

    /**
     * Both disabled slots of the external sensor are null in the side view, while
     * DaldedexSportTopIcons fills them with _off_top images.
     */
    override val extSensorDisabledAlert: Drawable? get() {
        return null
    }

    override val extSensorDisabledMain: Drawable? get() {
        return null
    }

    /**
     * Main zone of the external sensor, the pair of the alert-zone image in alarmSirenIcon.
     */
    override val eventThreeIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_main_zone
        )
    }

    /**
     * Every per-door alarm slot (front and back, left and right) returns this same clutch_alarm
     * id, so any of the four shows one identical image.
     */
    override val frontLeftAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_alarm)
    }

    /**
     * Closed doors have no image: only the opened and alarm states of a door show the clutch.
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
     * Every door-opened slot maps to clutch_on, so any of the four opened slots yields the same
     * picture.
     */
    override val frontLeftDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_on)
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

    /**
     * Same clutch_alarm id as frontLeftAlarm.
     */
    override val frontRightAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_alarm)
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

    /**
     * Same clutch_on id as frontLeftDoorOpened.
     */
    override val frontRightDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_on)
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
     * Hands-free, ignition, idle, parking, brivanex and siren-mode slots stay null in this view.
     * The top view fills several of them.
     */
    override val handsFreeLock: Drawable? get() {
        return null
    }

    override val handsFreeUnLock: Drawable? get() {
        return null
    }

    /**
     * Both hood slots return null in this view and in the top view.
     */
    override val hoodAlarm: Drawable? get() {
        return null
    }

    override val hoodOpened: Drawable? get() {
        return null
    }

    override val ignitionOn: Drawable? get() {
        return null
    }

    override val engineIdle: Drawable? get() {
        return null
    }

    // The last flag is always passed as true, whatever the caller gives
    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        nightMode: Boolean
    ): List<Drawable?> {
        // status, event and colorHex pass to the inherited buildIconList unchanged; nothing in
        // this class reads the nightMode argument.
        return buildIconList(status, event, colorHex, true)
    }


    /**
     * No washer-level image, so this slot is null.
     */
    override val lowGlassWaterLevel: Drawable? get() {
        return null
    }

    /**
     * eventNineIcon uses move_sensor, an id that DaldedexSportTopIcons also returns without a _top
     * suffix.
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
     * Back-left shares the clutch_alarm id with the other three alarm slots.
     */
    override val backLeftAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_alarm)
    }

    override val brivanex: Drawable? get() {
        return null
    }

    override val backLeftDoorClosed: Drawable? get() {
        return null
    }

    /**
     * Alert zone of the shock sensor; eventFiveIcon holds its main zone.
     */
    override val eventFourIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_alert_zone
        )
    }

    override val backLeftDoorClosedFlare: Drawable? get() {
        return null
    }

    /**
     * Both disabled shock-sensor slots are null here; the top view gives each an _off_top image.
     */
    override val shockSensorDisabledAlert: Drawable? get() {
        return null
    }

    override val backLeftDoorClosedPaint: Drawable? get() {
        return null
    }

    override val shockSensorDisabledMain: Drawable? get() {
        return null
    }

    /**
     * Same clutch_on id as the front door-opened slots.
     */
    override val backLeftDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_on)
    }

    override val eventFiveIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_main_zone
        )
    }

    override val backLeftDoorOpenedFlare: Drawable? get() {
        return null
    }

    override val sirenMode1: Drawable? get() {
        return null
    }

    override val backLeftDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val sirenMode2: Drawable? get() {
        return null
    }

    override val backLeftOpenedWindow: Drawable? get() {
        return null
    }

    /**
     * eventEightIcon uses tilt_sensor, which the top view also returns with no _top suffix.
     */
    override val eventEightIcon: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_tilt_sensor
        )
    }

    override val backRightAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_alarm)
    }

    /**
     * trunkAlarm and trunkOpened both return trunk_alarmed, so an opened trunk and a trunk alarm
     * look the same.
     */
    override val trunkAlarm: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_trunk_alarmed
        )
    }

    override val backRightDoorClosed: Drawable? get() {
        return null
    }

    /**
     * The closed trunk and its flare and paint overlays have no image.
     */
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

    override val backRightDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_on)
    }

    override val trunkOpened: Drawable? get() {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_trunk_alarmed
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
     * Like the other three window slots, this returns null.
     */
    override val backRightOpenedWindow: Drawable? get() {
        return null
    }
}
