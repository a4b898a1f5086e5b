/*
 * Supplies one vehicle's set of top-view status images to the CarStatusDrawables base by
 * overriding its nullable Drawable properties. Each getter resolves a fixed resource from the
 * aliased drawable class through ContextCompat every time it is read, so no image is cached and no
 * state is held beyond the base class's context. Properties with no image for this vehicle return
 * null, which the nullable type permits. Most parts come in a paint layer, a flare layer and a
 * plain variant for each open or closed state, and event and sensor icons are mapped to
 * sensor-zone resources.
 */
package ui.vehicle.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.drawable as DrawableIds

/**
 * The constructor argument is only handed to the base class; the getters below read the base
 * class's context member, because a plain constructor parameter is not visible inside property
 * getters.
 */
class CarDiagramImages(context: Context) : CarStatusDrawables(context) {

    /**
     * Uses a custom getter rather than an initializer, so each access calls
     * ContextCompat.getDrawable again and returns a fresh Drawable instance instead of one shared
     * object.
     */
    override val bodyBasePaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_body_top_paint)
    }

    override val bodyBaseFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_body_top_flare)
    }

    /**
     * The closed-doors body and the opened-doors body both load the same body resource, so the
     * base body image does not change with door state.
     */
    override val bodyClosedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_body_top)
    }

    override val bodyOpenedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_body_top)
    }

    /**
     * No shine layer exists for this vehicle, so reading this always yields null.
     */
    override val bodyShine: Drawable? get() {
        return null
    }

    /**
     * The trunk and each door have separate paint and flare resources per open or closed state, so
     * the two layers must be requested as a matching pair for the same state.
     */
    override val trunkOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened_top_paint)
    }

    override val trunkOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened_top_flare)
    }

    override val trunkClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_closed_top_paint)
    }

    override val trunkClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_closed_top_flare)
    }

    override val lowGlassWaterLevel: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_empty_water_top)
    }

    override val parking: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_parking_on_top)
    }

    override val frontLeftDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened_top_paint)
    }

    override val frontLeftDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened_top_flare)
    }

    override val frontLeftDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed_top_paint)
    }

    override val frontLeftDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed_top_flare)
    }

    override val frontRightDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_opened_top_paint)
    }

    override val frontRightDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_opened_top_flare)
    }

    override val frontRightDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed_top_paint)
    }

    override val frontRightDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed_top_flare)
    }

    override val backRightDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_opened_top_paint)
    }

    override val backRightDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_opened_top_flare)
    }

    override val backRightDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_closed_top_paint)
    }

    override val backRightDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_closed_top_flare)
    }

    override val backLeftDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened_top_paint)
    }

    override val backLeftDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened_top_flare)
    }

    override val backLeftDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed_top_paint)
    }

    override val backLeftDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed_top_flare)
    }

    /**
     * These plain door variants use resources without the paint or flare suffix and are separate
     * from the layered pairs above.
     */
    override val frontLeftDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened_top)
    }

    override val frontLeftDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed_top)
    }

    override val frontRightDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_opened_top)
    }

    override val frontRightDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed_top)
    }

    override val backRightDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_opened_top)
    }

    override val backRightDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_closed_top)
    }

    override val backLeftDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened_top)
    }

    override val backLeftDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed_top)
    }

    override val trunkOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened_top)
    }

    override val trunkClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_closed_top)
    }

    /**
     * Only opened-window images are provided here, one per window position.
     */
    override val backLeftOpenedWindow: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_window_opened_top)
    }

    override val backRightOpenedWindow: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_window_opened_top)
    }

    override val frontLeftOpenedWindow: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_window_opened_top)
    }

    override val frontRightOpenedWindow: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_window_opened_top)
    }

    override val brakeOn: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_brakes_on_top)
    }

    /**
     * There is no hood image, so an open hood yields null.
     */
    override val hoodOpened: Drawable? get() {
        return null
    }

    override val sirenMode1: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_siren_mode_1_top)
    }

    override val sirenMode2: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_siren_mode_2_top)
    }

    override val brivanex: Drawable? get() {
        // There is no brivanex image, so this state is not shown on the diagram.
        return null
    }

    /**
     * All six alarm-zone properties, the four doors, the trunk and the hood, return null, so no
     * per-zone alarm image comes from this class.
     */
    override val frontLeftAlarm: Drawable? get() {
        return null
    }

    override val frontRightAlarm: Drawable? get() {
        return null
    }

    override val backLeftAlarm: Drawable? get() {
        return null
    }

    override val backRightAlarm: Drawable? get() {
        return null
    }

    override val trunkAlarm: Drawable? get() {
        return null
    }

    override val hoodAlarm: Drawable? get() {
        return null
    }

    /**
     * The external sensor and shock sensor each have a disabled image for the main zone and for
     * the alert zone, and these are read independently.
     */
    override val extSensorDisabledMain: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_main_zone_off_top)
    }

    override val extSensorDisabledAlert: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_alert_zone_off_top)
    }

    /**
     * The siren icon is served by the external-sensor alert-zone resource, not by a siren-specific
     * one.
     */
    override val alarmSirenIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_alert_zone_top)
    }

    override val ignitionOn: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ignition_on_top)
    }

    /**
     * The engine-idle state is shown with the lights-on resource.
     */
    override val engineIdle: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_lights_on_top)
    }

    /**
     * No parking-lights image exists, so this yields null, while the separate parking property
     * above does return an image.
     */
    override val parkingLightsOn: Drawable? get() {
        return null
    }

    /**
     * The lock and unlock states each load their own resource; neither follows the top-view suffix
     * pattern used by the other getters.
     */
    override val handsFreeLock: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_hf_lock)

    }

    override val handsFreeUnLock: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_hf_unlock)
    }

    override val shockSensorDisabledMain: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_shock_sensor_main_zone_off_top)
    }

    override val shockSensorDisabledAlert: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_shock_sensor_alert_zone_off_top)
    }

    /**
     * The event icon properties map event numbers to sensor images: three uses the external-sensor
     * main zone, and four and five use the alert-zone and main-zone resources spelled shosk.
     */
    override val eventThreeIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_main_zone_top)
    }

    override val eventFourIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_shosk_sensor_alert_zone_top)
    }

    override val eventFiveIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_shosk_sensor_main_zone_top)
    }

    /**
     * Events eight and nine use the tilt and move sensor resources, which have no top-view suffix.
     */
    override val eventEightIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_tilt_sensor)
    }

    override val eventNineIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_move_sensor)
    }

}
