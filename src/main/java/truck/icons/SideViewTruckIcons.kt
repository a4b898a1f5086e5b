/*
 * Supplies the side-view truck image for each car-status slot that CarStatusDrawables declares,
 * mapping each slot to a drawable resource, or to null where this view has no picture. Every
 * member is a getter, so each read calls ContextCompat.getDrawable again and nothing is cached in
 * this class. The context passed to those calls is an inherited member of CarStatusDrawables,
 * because a plain constructor parameter is not visible inside getter bodies. TopViewTruckIcons
 * fills the same slots from overhead-view resources.
 */
package truck.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R

class SideViewTruckIcons(context: Context): CarStatusDrawables(context) {
    override val bodyShine: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_shadow)
    /**
     * Base paint and flare layers have no image in this view, and every Paint and Flare slot in
     * this class returns null, including the door and trunk ones below.
     */
    override val bodyBasePaint: Drawable? get() = null
    override val bodyBaseFlare: Drawable? get() = null
    override val bodyClosedDoors: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_body)
    override val bodyOpenedDoors: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_body_opened_doors)
    override val hoodAlarm: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_hood_alarmed)
    /**
     * hoodOpened loads the same resource as hoodAlarm, so an opened hood and a hood alarm show the
     * same image in this view.
     */
    override val hoodOpened: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_hood_alarmed)
    override val frontLeftAlarm: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_left_door_alarmed)
    override val frontLeftDoorClosedPaint: Drawable? get() = null
    override val frontLeftDoorClosedFlare: Drawable? get() = null
    /**
     * Closed front doors have their own images here, while TopViewTruckIcons returns null for both
     * closed-door slots.
     */
    override val frontLeftDoorClosed: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_left_door)
    override val frontLeftDoorOpenedPaint: Drawable? get() = null
    override val frontLeftDoorOpenedFlare: Drawable? get() = null
    override val frontLeftDoorOpened: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_left_door_opened)
    override val frontLeftOpenedWindow: Drawable? get() = null
    override val frontRightAlarm: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_right_door_alarmed)
    override val frontRightDoorClosedPaint: Drawable? get() = null
    override val frontRightDoorClosedFlare: Drawable? get() = null
    override val frontRightDoorClosed: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_right_door)
    override val frontRightDoorOpenedPaint: Drawable? get() = null
    override val frontRightDoorOpenedFlare: Drawable? get() = null
    override val frontRightDoorOpened: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_right_door_opened)
    override val frontRightOpenedWindow: Drawable? get() = null
    /**
     * No back door has an image in this view: all sixteen back-left and back-right members return
     * null.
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
     * Hands-free, brake, ignition, low glass water, brivanex and siren-mode states have no
     * side-view image. TopViewTruckIcons supplies them.
     */
    override val handsFreeLock: Drawable? get() = null
    override val handsFreeUnLock: Drawable? get() = null
    /**
     * Parking lights have an image only in the side view; TopViewTruckIcons returns null for this
     * slot.
     */
    override val parkingLightsOn: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_parking_lights)
    override val brakeOn: Drawable? get() = null
    override val ignitionOn: Drawable? get() = null
    override val lowGlassWaterLevel: Drawable? get() = null
    override val brivanex: Drawable? get() = null
    override val parking: Drawable? get() = null
    override val trunkClosedPaint: Drawable? get() = null
    override val trunkClosedFlare: Drawable? get() = null
    override val trunkClosed: Drawable? get() = null
    override val trunkOpenedPaint: Drawable? get() = null
    override val trunkOpenedFlare: Drawable? get() = null
    /**
     * trunkOpened and trunkAlarm both load truck_trunk_alarmed, so the two states cannot be told
     * apart in this view, and trunkClosed returns null.
     */
    override val trunkOpened: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_trunk_alarmed)
    override val trunkAlarm: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_trunk_alarmed)
    override val sirenMode1: Drawable? get() = null
    override val sirenMode2: Drawable? get() = null
    override val engineIdle: Drawable? get() = null
    /**
     * The numbered events map to sensor images: three to the external sensor main zone, four and
     * five to the shosk sensor alert and main zones, eight to tilt and nine to move.
     */
    override val eventThreeIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_ext_sensor_main_zone)
    override val eventFourIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_shosk_sensor_alert_zone)
    override val eventFiveIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_shosk_sensor_main_zone)
    override val eventEightIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_tilt_sensor)
    override val eventNineIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_move_sensor)
    /**
     * alarmSirenIcon loads the external-sensor alert-zone image rather than a separate siren
     * resource.
     */
    override val alarmSirenIcon: Drawable? get() = h_2.getDrawable(context, R.drawable.truck_ext_sensor_alert_zone)
    /**
     * The four disabled-sensor slots return null here; only TopViewTruckIcons has images for them.
     */
    override val shockSensorDisabledAlert: Drawable? get() = null
    override val shockSensorDisabledMain: Drawable? get() = null
    override val extSensorDisabledAlert: Drawable? get() = null
    override val extSensorDisabledMain: Drawable? get() = null

}
