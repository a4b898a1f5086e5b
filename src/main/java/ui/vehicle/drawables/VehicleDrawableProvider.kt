/*
 * Gives CarStatusDrawables the images for this vehicle: doors, trunk, body layers, flare and paint
 * overlays, and sensor-event icons, all taken from app drawable resources. Parts with no image
 * here return null. Properties with a getter call ContextCompat.getDrawable on every read, so each
 * access loads the drawable from resources again. Properties written as "= null" hold null from
 * construction. Properties written as "get() = null" work out null on every read. Either way a
 * caller gets null.
 */
package ui.vehicle.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.drawable as DrawableIds

class VehicleDrawableProvider(context: Context) : CarStatusDrawables(context) {

    /**
     * Kotlin runs the superclass initialisation first, so this value replaces any shineEnabled set
     * while CarStatusDrawables was being constructed.
     */
    init {
        shineEnabled = false
    }

    /**
     * The constructor parameter is not a property, so the context used in these getters is the one
     * inherited from CarStatusDrawables.
     */
    override val frontLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed)

    override val frontLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened)

    override val frontRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed)

    override val frontRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_opened)

    override val backLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed)

    override val backLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened)

    override val backRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_closed)

    override val backRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_opened)

    override val bodyClosedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_body)

    override val bodyOpenedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_body_opened_doors)

    /**
     * bodyShine is backed by the shadow resource, not by a resource named for shine. It still
     * returns a drawable even though shineEnabled is false.
     */
    override val bodyShine: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_shadow)

    override val trunkOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened)

    override val trunkClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_closed)

    override val bodyBasePaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_body_paint)

    override val bodyBaseFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_body_flare)

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened_flare)

    /**
     * The opened-door flare and paint layers exist only for the left-side doors and the trunk.
     * Their front-right and back-right counterparts are null.
     */
    override val frontRightDoorOpenedFlare: Drawable? = null

    override val backLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened_flare)

    override val backRightDoorOpenedFlare: Drawable? = null

    override val trunkOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened_flare)

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened_paint)

    override val frontRightDoorOpenedPaint: Drawable? = null

    override val backLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened_paint)

    override val backRightDoorOpenedPaint: Drawable? = null

    override val trunkOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened_paint)

    override val frontLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed_flare)

    override val frontRightDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed_flare)

    override val backLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed_flare)

    /**
     * Closed-door flare images exist for front-left, front-right and back-left. The back-right
     * door and the trunk have none.
     */
    override val backRightDoorClosedFlare: Drawable? = null

    override val trunkClosedFlare: Drawable? = null

    override val frontLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed_paint)

    override val frontRightDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed_paint)

    override val backLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed_paint)

    /**
     * The closed paint layer is missing for the same back-right door and trunk, so these two parts
     * get no paint overlay in either state.
     */
    override val backRightDoorClosedPaint: Drawable? = null

    override val trunkClosedPaint: Drawable? = null

    /**
     * engineIdle reuses the lights-on image. No separate engine resource is used.
     */
    override val engineIdle: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_lights_on)

    /**
     * The event icons map onto sensor-zone resources. Four and five use the shock sensor's alert
     * and main zones, three uses the external sensor's main zone, eight is tilt and nine is
     * movement.
     */
    override val eventFourIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_shosk_sensor_alert_zone)

    override val eventFiveIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_shosk_sensor_main_zone)

    override val eventEightIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_tilt_sensor)

    override val eventNineIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_move_sensor)

    override val eventThreeIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_main_zone)

    /**
     * alarmSirenIcon uses the external sensor's alert-zone image, not a siren resource.
     */
    override val alarmSirenIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_alert_zone)

    /**
     * parking and the next three properties keep a constant null from construction.
     */
    override val parking: Drawable? = null

    override val extSensorDisabledMain: Drawable? = null

    override val shockSensorDisabledMain: Drawable? = null

    override val brakeOn: Drawable? = null

    /**
     * From here to the end, every property computes null on each read. That means no ignition,
     * alarm, window, siren, hood, hands-free, washer-level or brivanex image.
     */
    override val ignitionOn: Drawable?
        get() = null

    override val frontLeftAlarm: Drawable?
        get() = null

    override val trunkAlarm: Drawable?
        get() = null

    override val sirenMode1: Drawable?
        get() = null

    override val parkingLightsOn: Drawable?
        get() = null

    override val hoodOpened: Drawable?
        get() = null

    override val frontRightAlarm: Drawable?
        get() = null

    override val frontLeftOpenedWindow: Drawable?
        get() = null

    override val frontRightOpenedWindow: Drawable?
        get() = null

    override val backLeftAlarm: Drawable?
        get() = null

    override val backLeftOpenedWindow: Drawable?
        get() = null

    override val backRightOpenedWindow: Drawable?
        get() = null

    override val backRightAlarm: Drawable?
        get() = null

    override val shockSensorDisabledAlert: Drawable?
        get() = null

    override val sirenMode2: Drawable?
        get() = null

    override val extSensorDisabledAlert: Drawable?
        get() = null

    override val lowGlassWaterLevel: Drawable?
        get() = null

    override val handsFreeLock: Drawable?
        get() = null

    override val handsFreeUnLock: Drawable?
        get() = null

    override val brivanex: Drawable?
        get() = null

    /**
     * hoodAlarm is null like hoodOpened, so the hood has no image in any state.
     */
    override val hoodAlarm: Drawable?
        get() = null

}
