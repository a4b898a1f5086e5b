/*
 * Supplies the top-view images for the Leaf car status skin by overriding the image properties of
 * CarStatusDrawables. Most getters load a resource whose name ends in _top, or in _top followed by
 * _flare or _paint, through ContextCompat.getDrawable on every read, so nothing is cached. Null is
 * returned only for states this view lacks. Compared with LeafIconsSide, this view adds brake,
 * window, siren mode, disabled-sensor, ignition, parking, hands-free and water-level images. Its
 * flare and paint sets are complete except for the closed trunk. It leaves shineEnabled at the
 * value the base class gives it.
 */
package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R

/**
 * As in LeafIconsSide, the getters read the context member inherited from CarStatusDrawables, not
 * the constructor parameter.
 */
class LeafIconsTop(context: Context) : CarStatusDrawables(context) {

    override val bodyBasePaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_top_paint)

    override val bodyShine: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_shadow_top)

    override val bodyClosedDoors: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_top)

    /**
     * Both body getters load leaf_body_top. The body base is therefore the same whether doors are
     * opened or closed, and open doors show only through the per-door images below.
     */
    override val bodyOpenedDoors: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_top)

    /**
     * Each door has a closed and opened pair of getters with distinct _top resources. All eight
     * door states are filled in here, and the trunk has both states as well.
     */
    override val frontLeftDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_top)

    override val frontLeftDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_top)

    override val frontRightDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_top)

    override val frontRightDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_opened_top)

    override val backLeftDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_top)

    override val backLeftDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_top)

    override val backRightDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_closed_top)

    override val backRightDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_opened_top)

    override val trunkClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_closed_top)

    override val trunkOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_top)

    override val hoodOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_hood_opened_top)

    /**
     * The brake and window images exist only in this view, and the side view returns null for each
     * of them. All four windows have an opened image.
     */
    override val brakeOn: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_brakes_on_top)

    override val backLeftOpenedWindow: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_window_opened_top)

    override val backRightOpenedWindow: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_window_opened_top)

    override val frontLeftOpenedWindow: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_window_opened_top)

    override val frontRightOpenedWindow: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_window_opened_top)

    /**
     * The sensor event icons (3/2, 3/3, 3/4, 3/5) use the _top variants of the same sensor and zone
     * images the side view uses.
     */
    override val alarmSirenIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_alert_zone_top)

    override val eventFourIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_shosk_sensor_alert_zone_top)

    override val eventThreeIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_main_zone_top)

    override val eventFiveIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_shosk_sensor_main_zone_top)

    /**
     * These two icons reuse the side view's leaf_tilt_sensor and leaf_move_sensor, not _top
     * variants. Both views therefore show the same images for these events.
     */
    override val eventEightIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_tilt_sensor)

    override val eventNineIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_move_sensor)



    /**
     * The flare set covers the body, all eight door states and the opened trunk.
     */
    override val bodyBaseFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_top_flare)

    override val frontLeftDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_top_flare)

    override val frontLeftDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_top_flare)

    override val frontRightDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_top_flare)

    override val frontRightDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_opened_top_flare)

    override val backLeftDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_top_flare)

    override val backLeftDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_top_flare)

    override val backRightDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_closed_top_flare)

    override val backRightDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_opened_top_flare)

    override val trunkOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_top_flare)

    /**
     * trunkClosedFlare is the only null in the flare set, and trunkClosedPaint below is the only
     * null in the paint set. The side view, by contrast, has four nulls in each set.
     */
    override val trunkClosedFlare: Drawable? get() = null


    /**
     * The paint overlays follow the same pattern as the flares: every door state has one, and the
     * opened trunk has one.
     */
    override val frontLeftDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_top_paint)

    override val frontLeftDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_top_paint)

    override val frontRightDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_top_paint)

    override val frontRightDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_opened_top_paint)

    override val backLeftDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_top_paint)

    override val backLeftDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_top_paint)

    override val backRightDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_closed_top_paint)

    override val backRightDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_opened_top_paint)

    override val trunkOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_top_paint)

    override val trunkClosedPaint: Drawable? get() = null


    /**
     * As in the side view, the alarmed hood loads the same resource as hoodOpened, here
     * leaf_hood_opened_top.
     */
    override val hoodAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_hood_opened_top)

    override val frontLeftAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_alarmed_top)

    override val frontRightAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_alarmed_top)

    override val backLeftAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_alarmed_top)

    /**
     * The trunk has no alarmed image in this view either, while each door has one.
     */
    override val trunkAlarm: Drawable? get() = null

    override val backRightAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_alarmed_top)

    /**
     * Two separate siren mode images are loaded here, one for each mode getter. LeafIconsSide
     * returns null for both.
     */
    override val sirenMode1: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_siren_mode_1_top)

    override val sirenMode2: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_siren_mode_2_top)


    /**
     * These four are the off variants of the four sensor event icons. Alert and main zone are each
     * split by exterior and shock sensor.
     */
    override val extSensorDisabledAlert: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_alert_zone_off_top)

    override val shockSensorDisabledAlert: Drawable? get() =ContextCompat.getDrawable(context, R.drawable.leaf_shock_sensor_alert_zone_off_top)

    override val extSensorDisabledMain: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_main_zone_off_top)

    override val shockSensorDisabledMain: Drawable? get() =ContextCompat.getDrawable(context, R.drawable.leaf_shock_sensor_main_zone_off_top)


    /**
     * The ignition image exists only in this view.
     */
    override val ignitionOn: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.leaf_ignition_on_top)

    /**
     * Engine idle and brivanex have no image in this view.
     */
    override val engineIdle: Drawable? get() = null

    /**
     * This view reverses the side view for parking. Here parking has an image and parkingLightsOn
     * returns null, whereas LeafIconsSide loads an image for parkingLightsOn and returns null for
     * parking.
     */
    override val parking: Drawable? get() =
    ContextCompat.getDrawable(context, R.drawable.leaf_parking_on_top)

    override val brivanex: Drawable? get() =null

    override val parkingLightsOn: Drawable? get() =null

    /**
     * The hands-free lock and unlock getters load leaf_hf_lock and leaf_hf_unlock, whose names
     * carry no _top suffix.
     */
    override val handsFreeLock: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_hf_lock)

    override val handsFreeUnLock: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_hf_unlock)

    /**
     * The low water level image is another state only this view supplies. The side view returns
     * null for lowGlassWaterLevel.
     */
    override val lowGlassWaterLevel: Drawable? get() =
    ContextCompat.getDrawable(context,R.drawable.leaf_empty_water_top)
}
