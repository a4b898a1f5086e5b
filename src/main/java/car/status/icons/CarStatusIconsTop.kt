/*
 * Supplies the top-view image set for the same CarStatusDrawables contract, mapping each property
 * either to a resource from ElectroResIds, mostly _top-suffixed, or to null. Getters resolve
 * through ContextCompat.getDrawable on every read and keep no state beyond the inherited context.
 * There is no init block, so shineEnabled keeps the value the base class gives it, and bodyShine
 * is null. This view adds images that the side set leaves null: brakes, ignition, parking, low
 * glass water level, opened windows, hands-free lock states, siren modes and the disabled sensor
 * zones.
 */
package car.status.icons

import app.dordadex.CarStatusDrawables
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ru.melritra.connect.R.drawable as ElectroResIds

/**
 * The Context goes to the base class and is read back as context by each getter when it resolves a
 * resource.
 */
class CarStatusIconsTop(context: Context) : CarStatusDrawables(context) {
    /**
     * The top view has no shine layer, whereas the side set returns its body shadow resource here.
     */
    override val bodyShine: Drawable?
        get() = null

    /**
     * Returns the brakes-on image, which exists only in this set; the side set returns null.
     */
    override val brakeOn: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_brakes_on_top)
        }

    /**
     * Resolves the exterior sensor alert zone for the top view. eventThreeIcon below gives the
     * main zone of the same sensor.
     */
    override val alarmSirenIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_ext_sensor_alert_zone_top
            )
        }

    /**
     * Each disabled exterior-sensor state has its own _off_top resource, one for the alert zone
     * and one for the main zone. A switched-off sensor therefore looks different from the active
     * zones resolved by alarmSirenIcon and eventThreeIcon.
     */
    override val extSensorDisabledAlert: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_ext_sensor_alert_zone_off_top
            )
        }

    override val extSensorDisabledMain: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_ext_sensor_main_zone_off_top
            )
        }

    override val eventThreeIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_ext_sensor_main_zone_top
            )
        }

    /**
     * The front-left door has three _top images, one each for alarmed, closed and opened. The
     * Flare and Paint overlays for that door are null.
     */
    override val frontLeftAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_left_door_alarmed_top
            )
        }

    override val frontLeftDoorClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_left_door_closed_top
            )
        }

    override val frontLeftDoorClosedFlare: Drawable?
        get() = null

    override val frontLeftDoorClosedPaint: Drawable?
        get() = null

    override val frontLeftDoorOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_left_door_opened_top
            )
        }

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = null

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = null

    /**
     * Each of the four doors has an opened-window image in this view, taken from a per-door
     * window_opened_top resource. In the side set these are null.
     */
    override val frontLeftOpenedWindow: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_left_window_opened_top
            )
        }

    /**
     * Returns null, so the front-right door has no alarmed image in the top set either, while the
     * other three doors do.
     */
    override val frontRightAlarm: Drawable?
        get() = null

    override val frontRightDoorClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_right_door_closed_top
            )
        }

    override val frontRightDoorClosedFlare: Drawable?
        get() = null

    override val frontRightDoorClosedPaint: Drawable?
        get() = null

    override val frontRightDoorOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_right_door_opened_top
            )
        }

    override val frontRightDoorOpenedFlare: Drawable?
        get() = null

    override val frontRightDoorOpenedPaint: Drawable?
        get() = null

    override val frontRightOpenedWindow: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_right_window_opened_top
            )
        }

    /**
     * The hands-free lock and unlock resources have no _top suffix, but only this set returns
     * them; the side set has null for both.
     */
    override val handsFreeLock: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_hf_lock)
        }

    override val handsFreeUnLock: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_hf_unlock)
        }

    override val hoodAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_hood_alarmed_top)
        }

    /**
     * Resolves the same electro_hood_alarmed_top resource as hoodAlarm, so an opened hood and an
     * alarmed hood look the same in this view.
     */
    override val hoodOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_hood_alarmed_top)
        }

    /**
     * Returns the ignition-on image, which has no side-view counterpart.
     */
    override val ignitionOn: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_ignition_on_top)
        }

    /**
     * engineIdle and brivanex are null in both the top and side sets.
     */
    override val engineIdle: Drawable?
        get() = null

    /**
     * The low glass water level state resolves electro_empty_water_top here and is null in the
     * side set.
     */
    override val lowGlassWaterLevel: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_empty_water_top)
        }

    /**
     * Reuses the unsuffixed move-sensor resource, the same one the side set returns.
     */
    override val eventNineIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_move_sensor)
        }

    override val parkingLightsOn: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_parking_lights_on_top)
        }

    /**
     * parking and parkingLightsOn are separate states with separate _top resources. The side set
     * supplies only parkingLightsOn.
     */
    override val parking: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_parking_on_top)
        }

    override val backLeftAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_left_door_alarmed_top
            )
        }

    override val brivanex: Drawable?
        get() = null

    override val backLeftDoorClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_left_door_closed_top
            )
        }

    /**
     * eventFourIcon and eventFiveIcon give the shock-sensor alert and main zones, matching the
     * exterior-sensor pair.
     */
    override val eventFourIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_shosk_sensor_alert_zone_top
            )
        }

    override val backLeftDoorClosedFlare: Drawable?
        get() = null

    /**
     * Like the exterior sensor, each disabled shock-sensor zone has its own off image for alert
     * and for main.
     */
    override val shockSensorDisabledAlert: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_shock_sensor_alert_zone_off_top
            )
        }

    override val backLeftDoorClosedPaint: Drawable?
        get() = null

    override val shockSensorDisabledMain: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_shock_sensor_main_zone_off_top
            )
        }

    override val backLeftDoorOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_left_door_opened_top
            )
        }

    override val eventFiveIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_shosk_sensor_main_zone_top
            )
        }

    override val backLeftDoorOpenedFlare: Drawable?
        get() = null

    /**
     * sirenMode1 and sirenMode2 each resolve a separate _top resource, so the two modes can be
     * told apart. Both are null in the side set.
     */
    override val sirenMode1: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_siren_mode_1_top)
        }

    override val backLeftDoorOpenedPaint: Drawable?
        get() = null

    override val sirenMode2: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_siren_mode_2_top)
        }

    override val backLeftOpenedWindow: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_left_window_opened_top
            )
        }

    /**
     * Reuses the unsuffixed tilt-sensor resource shared with the side set.
     */
    override val eventEightIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_tilt_sensor)
        }

    override val backRightAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_right_door_alarmed_top
            )
        }

    override val backRightDoorClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_right_door_closed_top
            )
        }

    override val backRightDoorClosedFlare: Drawable?
        get() = null

    override val trunkClosedFlare: Drawable?
        get() = null

    override val backRightDoorClosedPaint: Drawable?
        get() = null

    override val trunkClosedPaint: Drawable?
        get() = null

    override val backRightDoorOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_right_door_opened_top
            )
        }

    /**
     * The trunk has alarmed, opened and closed _top images, while its Flare and Paint overlays
     * remain null.
     */
    override val trunkOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_trunk_opened_top)
        }

    override val backRightDoorOpenedFlare: Drawable?
        get() = null

    override val trunkOpenedFlare: Drawable?
        get() = null

    override val backRightDoorOpenedPaint: Drawable?
        get() = null

    override val trunkOpenedPaint: Drawable?
        get() = null

    override val backRightOpenedWindow: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_right_window_opened_top
            )
        }

    override val bodyBaseFlare: Drawable?
        get() = null

    override val bodyBasePaint: Drawable?
        get() = null

    /**
     * bodyClosedDoors and bodyOpenedDoors both resolve electro_top_body, so the body picture does
     * not change with door state in this view.
     */
    override val bodyClosedDoors: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_top_body)
        }

    override val bodyOpenedDoors: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_top_body)
        }

    override val trunkAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_trunk_alarmed_top)
        }

    /**
     * Resolves the closed-trunk image, the last trunk state; together with trunkOpened and
     * trunkAlarm it gives each trunk state its own _top resource.
     */
    override val trunkClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_trunk_closed_top)
        }
}
