/*
 * Supplies the car-status images for one vehicle model by overriding each image property of
 * CarStatusDrawables with a resource id from TeslaxDrawables. Each getter is a computed property,
 * so every read calls ContextCompat.getDrawable again and nothing is cached; two reads of one
 * property are two separate resource loads. A few properties return null instead of an image, and
 * some pairs of properties resolve to the same resource. No state is kept here beyond the context
 * held by the superclass, so the properties can be read in any order.
 */
package app.car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat as h_2

/**
 * The constructor only forwards context to CarStatusDrawables; the getters below read the
 * inherited context property, so that context must be able to load resources whenever any property
 * is read.
 */
class TeslaCarDrawables(context: Context) : CarStatusDrawables(context) {
    /**
     * This property resolves to the external-sensor alert-zone image rather than to a siren
     * resource; sirenMode1 and sirenMode2 have their own ids. A missing resource id makes
     * getDrawable throw Resources.NotFoundException, so every null in this class comes only from
     * the explicit null returns.
     */
    override val alarmSirenIcon: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_alert_zone_top)
    }

    /**
     * The back-left door has seven images: alarm, closed and opened (each as plain, Flare and
     * Paint), and opened window. The back-right, front-left and front-right groups follow the same
     * layout, except that frontRightAlarm returns null.
     */
    override val backLeftAlarm: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_alarmed_top)
    }

    override val backLeftDoorClosed: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_top)
    }

    /**
     * Flare and Paint are separate resources from the plain closed-door image, so changing the
     * artwork for one door state means keeping three ids in step.
     */
    override val backLeftDoorClosedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_top_flare)
    }

    override val backLeftDoorClosedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_top_paint)
    }

    override val backLeftDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_top)
    }

    override val backLeftDoorOpenedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_top_flare)
    }

    override val backLeftDoorOpenedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_top_paint)
    }

    override val backLeftOpenedWindow: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_window_opened_top)
    }

    /**
     * Back-right mirrors the back-left group id for id, with right in place of left.
     */
    override val backRightAlarm: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_alarmed_top)
    }

    override val backRightDoorClosed: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_closed_top)
    }

    override val backRightDoorClosedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_closed_top_flare)
    }

    override val backRightDoorClosedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_closed_top_paint)
    }

    override val backRightDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_opened_top)
    }

    override val backRightDoorOpenedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_opened_top_flare)
    }

    override val backRightDoorOpenedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_opened_top_paint)
    }

    override val backRightOpenedWindow: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_window_opened_top)
    }

    /**
     * The body has Flare and Paint layers like the doors, but its plain image is shared by
     * bodyClosedDoors and bodyOpenedDoors below.
     */
    override val bodyBaseFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_body_top_flare)
    }

    override val bodyBasePaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_body_top_paint)
    }

    /**
     * This property and bodyOpenedDoors both load teslax_body_top, so the body picture is the same
     * whichever door state the caller picks.
     */
    override val bodyClosedDoors: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_body_top)
    }

    override val bodyOpenedDoors: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_body_top)
    }

    /**
     * This property returns null on every read, so a caller stacking layers gets no shine image
     * for this model.
     */
    override val bodyShine: Drawable? get() {
        return null
    }

    override val brakeOn: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_brakes_on_top)
    }

    /**
     * This property always returns null, so this model shows no engine-idle image.
     */
    override val engineIdle: Drawable? get() {
        return null
    }

    /**
     * eventFiveIcon and eventFourIcon use the shosk_sensor main and alert zone ids, spelled as
     * they stand in TeslaxDrawables, while the disabled shock-sensor getters below use ids spelled
     * shock.
     */
    override val eventFiveIcon: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_shosk_sensor_main_zone_top)
    }

    override val eventFourIcon: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_shosk_sensor_alert_zone_top)
    }

    /**
     * These two ids, teslax_move_sensor and teslax_tilt_sensor, have no _top suffix, unlike most
     * ids in this class.
     */
    override val eventNineIcon: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_move_sensor)
    }

    override val eventEightIcon: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_tilt_sensor)
    }

    override val eventThreeIcon: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_main_zone_top)
    }

    /**
     * This getter and extSensorDisabledMain give the off versions of the two external-sensor
     * zones; the active versions are returned by alarmSirenIcon and eventThreeIcon.
     */
    override val extSensorDisabledAlert: Drawable? get() {
        return h_2.getDrawable(
            context,
            TeslaxDrawables.teslax_ext_sensor_alert_zone_off_top
        )
    }

    override val extSensorDisabledMain: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_main_zone_off_top)
    }

    /**
     * The front-left group repeats the back-left layout, using front_left ids.
     */
    override val frontLeftAlarm: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_alarmed_top)
    }

    override val frontLeftDoorClosed: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_top)
    }

    override val frontLeftDoorClosedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_top_flare)
    }

    override val frontLeftDoorClosedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_top_paint)
    }

    override val frontLeftDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_top)
    }

    override val frontLeftDoorOpenedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_top_flare)
    }

    override val frontLeftDoorOpenedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_top_paint)
    }

    override val frontLeftOpenedWindow: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_window_opened_top)
    }

    /**
     * This getter returns null, while the other three doors each return an alarmed-door image, so
     * a caller drawing per-door alarms gets nothing for this door.
     */
    override val frontRightAlarm: Drawable? get() {
        return null
    }

    /**
     * The front-right closed, opened and window images are present even though its alarm image is
     * null.
     */
    override val frontRightDoorClosed: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_top)
    }

    override val frontRightDoorClosedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_top_flare)
    }

    override val frontRightDoorClosedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_top_paint)
    }

    override val frontRightDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_opened_top)
    }

    override val frontRightDoorOpenedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_opened_top_flare)
    }

    override val frontRightDoorOpenedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_opened_top_paint)
    }

    override val frontRightOpenedWindow: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_window_opened_top)
    }

    /**
     * The hands-free lock and unlock ids also have no _top suffix.
     */
    override val handsFreeLock: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_hf_lock)
    }

    override val handsFreeUnLock: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_hf_unlock)
    }

    /**
     * hoodAlarm and hoodOpened both load teslax_hood_alarmed_top, so an opened hood and an alarmed
     * hood are drawn the same way.
     */
    override val hoodAlarm: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_hood_alarmed_top)
    }

    override val hoodOpened: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_hood_alarmed_top)
    }

    override val ignitionOn: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_ignition_on_top)
    }

    override val lowGlassWaterLevel: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_empty_water_top)
    }

    override val parking: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_parking_on_top)
    }

    /**
     * This property always returns null, so no parking-lights image is supplied for this model.
     */
    override val parkingLightsOn: Drawable? get() {
        return null
    }

    /**
     * No brivanex image is supplied for this model, so this is always null.
     */
    override val brivanex: Drawable? get() {
        return null
    }

    /**
     * This getter and shockSensorDisabledMain give the off versions of the shock-sensor zones,
     * whose active images are eventFourIcon and eventFiveIcon.
     */
    override val shockSensorDisabledAlert: Drawable? get() {
        return h_2.getDrawable(
            context,
            TeslaxDrawables.teslax_shock_sensor_alert_zone_off_top
        )
    }

    override val shockSensorDisabledMain: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_shock_sensor_main_zone_off_top)
    }

    /**
     * The two siren modes map to two separate resources, teslax_siren_mode_1_top and
     * teslax_siren_mode_2_top.
     */
    override val sirenMode1: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_siren_mode_1_top)
    }

    override val sirenMode2: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_siren_mode_2_top)
    }

    /**
     * The id teslax_trunk_alamed_top is spelled as TeslaxDrawables declares it, so renaming it
     * here alone would not compile.
     */
    override val trunkAlarm: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_alamed_top)
    }

    /**
     * The trunk has closed and opened images, each as plain, Flare and Paint, in the same layout
     * as the doors.
     */
    override val trunkClosed: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_closed_top)
    }

    override val trunkClosedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_closed_top_flare)
    }

    override val trunkClosedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_closed_top_paint)
    }

    override val trunkOpened: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_top)
    }

    override val trunkOpenedFlare: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_top_flare)
    }

    /**
     * trunkOpenedPaint is the last override. Each trunk image, like the others, is loaded again
     * from resources on every read.
     */
    override val trunkOpenedPaint: Drawable? get() {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_top_paint)
    }
}
