/*
 * Supplies the overhead-view truck image for each car-status slot declared by CarStatusDrawables,
 * returning a drawable resource where the top view has a picture and null where it does not. Each
 * member is a getter that calls ContextCompat.getDrawable on every read, using the context
 * inherited from the base class, so no drawable is held between reads. Most resources carry a _top
 * suffix, but the tilt and move sensor icons reuse the unsuffixed resources of SideViewTruckIcons.
 * Unlike the side view, this class has front-window, hands-free, siren-mode and disabled-sensor
 * images, and returns null for hood, closed-door, parking-light and trunk slots.
 */
package truck.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R

class TopViewTruckIcons(context: Context): CarStatusDrawables(context) {
    /**
     * The shadow and body layers come from _top resources, so the overhead silhouette is drawn
     * from different files than the side view's.
     */
    override val bodyShine: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_shadow_top)
    override val bodyBasePaint: Drawable? get() = null
    override val bodyBaseFlare: Drawable? get() = null
    override val bodyClosedDoors: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_body_top)
    override val bodyOpenedDoors: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_body_opened_doors_top)
    /**
     * The hood has no overhead image, so both hood slots return null here, unlike the side view.
     */
    override val hoodAlarm: Drawable? get() = null
    override val hoodOpened: Drawable? get() = null
    override val frontLeftAlarm: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_left_door_alarmed_top)
    override val frontLeftDoorClosedPaint: Drawable? get() = null
    override val frontLeftDoorClosedFlare: Drawable? get() = null
    /**
     * Closed front doors have no separate image here; only the opened and alarmed door states have
     * front-door drawables in this view.
     */
    override val frontLeftDoorClosed: Drawable? get() = null
    override val frontLeftDoorOpenedPaint: Drawable? get() = null
    override val frontLeftDoorOpenedFlare: Drawable? get() = null
    override val frontLeftDoorOpened: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_left_door_opened_top)
    /**
     * Opened-window images exist only in this view and only for the two front doors; the side view
     * returns null for both.
     */
    override val frontLeftOpenedWindow: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_front_left_window_opened_top)
    override val frontRightAlarm: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_right_door_alarmed_top)
    override val frontRightDoorClosedPaint: Drawable? get() = null
    override val frontRightDoorClosedFlare: Drawable? get() = null
    override val frontRightDoorClosed: Drawable? get() = null
    override val frontRightDoorOpenedPaint: Drawable? get() = null
    override val frontRightDoorOpenedFlare: Drawable? get() = null
    override val frontRightDoorOpened: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_right_door_opened_top)
    override val frontRightOpenedWindow: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_front_right_window_opened_top)
    /**
     * All sixteen back-door members return null, the same as in the side view.
     */
    override val backLeftAlarm: Drawable? get() = null
    override val backLeftDoorClosedPaint: Drawable? get() = null
    override val backLeftDoorClosedFlare: Drawable? get() = null
    override val backLeftDoorClosed: Drawable? get() = null
    override val backLeftDoorOpenedPaint: Drawable? get() = null
    override val backLeftDoorOpenedFlare: Drawable? get() = null
    override val backLeftDoorOpened: Drawable? get() = null
    override val backLeftOpenedWindow: Drawable? get() = null
    override val backRightAlarm: Drawable? get() = null
    override val backRightDoorClosedPaint: Drawable? get() = null
    override val backRightDoorClosedFlare: Drawable? get() = null
    override val backRightDoorClosed: Drawable? get() = null
    override val backRightDoorOpenedPaint: Drawable? get() = null
    override val backRightDoorOpenedFlare: Drawable? get() = null
    override val backRightDoorOpened: Drawable? get() = null
    override val backRightOpenedWindow: Drawable? get() = null
    /**
     * Hands-free lock and unlock each load their own resource; the side view returns null for
     * both.
     */
    override val handsFreeLock: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_hf_lock)
    override val handsFreeUnLock: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_hf_unlock)
    /**
     * Parking lights have no overhead image; only the side view supplies one.
     */
    override val parkingLightsOn: Drawable? get() = null
    /**
     * Brake, ignition, low glass water and brivanex images are all top-view files, and none of
     * them has a side-view counterpart.
     */
    override val brakeOn: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_brakes_on_top)
    override val ignitionOn: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_ignition_on_top)
    override val lowGlassWaterLevel: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_empty_water_top)
    override val brivanex: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_brivanex_enabled_top)
    /**
     * parking and engineIdle return null in both views.
     */
    override val parking: Drawable? get() = null
    override val trunkClosedPaint: Drawable? get() = null
    override val trunkClosedFlare: Drawable? get() = null
    override val trunkClosed: Drawable? get() = null
    override val trunkOpenedPaint: Drawable? get() = null
    override val trunkOpenedFlare: Drawable? get() = null
    override val trunkOpened: Drawable? get() = null
    /**
     * Every trunk slot returns null here, including trunkAlarm, so trunk states have images only
     * in the side view.
     */
    override val trunkAlarm: Drawable? get() = null
    /**
     * Siren modes 1 and 2 load separate resources, so the two modes look different.
     */
    override val sirenMode1: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_siren_mode_1_top)
    override val sirenMode2: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_siren_mode_2_top)
    override val engineIdle: Drawable? get() = null
    override val eventThreeIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_ext_sensor_main_zone_top)
    override val eventFourIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_shosk_sensor_alert_zone_top)
    override val eventFiveIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_shosk_sensor_main_zone_top)
    /**
     * Tilt and move sensors load the same unsuffixed resources as the side view, so both views
     * show identical images for events eight and nine.
     */
    override val eventEightIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_tilt_sensor)
    override val eventNineIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_move_sensor)
    override val alarmSirenIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_ext_sensor_alert_zone_top)
    /**
     * The four disabled-sensor slots cover the shock and external sensors, each in its alert and
     * main zone, and they have images only in this view.
     */
    override val shockSensorDisabledAlert: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_shock_sensor_alert_zone_off_top)
    override val shockSensorDisabledMain: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_shock_sensor_main_zone_off_top)
    override val extSensorDisabledAlert: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_ext_sensor_alert_zone_off_top)
    override val extSensorDisabledMain: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_ext_sensor_main_zone_off_top)
}
