/*
 * Supplies the images for a top-down vehicle status diagram by overriding each image property of
 * CarStatusDrawables with a drawable resource lookup. Every property is a computed getter with no
 * backing field, so each read calls ContextCompat.getDrawable again and nothing is cached here.
 * Door and trunk images come in families: opened, closed, paint and flare for each part, plus an
 * opened-window image per door. Alarm images reuse opened-part resources and pass them through the
 * aliased tint extension. A few properties return null outright, so this set supplies no image for
 * those states.
 */
package app.vehicle.diagram

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.concurrent.tint as setTintColor
import ru.melritra.connect.R.drawable as VehicleDrawableIds

/**
 * The constructor only forwards context to the base class and does not keep it as a property. The
 * `context` each getter reads is therefore the base-class member. The class holds no state of its
 * own.
 */
class VehicleIconSet(context: Context) : CarStatusDrawables(context) {

    /**
     * The status indicators (parking, brakes, ignition, brivanex and low water level) each map one
     * property to one resource, with no tint or other change.
     */
    override val parking: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_parking_on_top)

    override val brakeOn: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_brakes_on_top)

    override val ignitionOn: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ignition_on_top)

    override val brivanex: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_brivanex_enabled_top)

    override val lowGlassWaterLevel: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_empty_water_top)

    /**
     * The four sensor-off properties split by sensor kind (external or shock) and by zone (main or
     * alert). Each zone has its own resource, so changing one zone's image leaves the other
     * untouched.
     */
    override val extSensorDisabledMain: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ext_sensor_main_zone_off_top)

    override val extSensorDisabledAlert: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ext_sensor_alert_zone_off_top)

    override val shockSensorDisabledMain: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_shock_sensor_main_zone_off_top)

    override val shockSensorDisabledAlert: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_shock_sensor_alert_zone_off_top)

    /**
     * The hands-free lock and unlock resources lack the "_top" suffix most other resources here
     * use, as do the move and tilt sensor icons near the end. Renaming resources by pattern must
     * handle them apart.
     */
    override val handsFreeUnLock: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_hf_unlock)

    override val handsFreeLock: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_hf_lock)

    /**
     * The siren modes are looked up by property, one per mode, not by index. A caller picks mode 1
     * or mode 2 by reading the matching property.
     */
    override val sirenMode1: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_siren_mode_1_top)

    override val sirenMode2: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_siren_mode_2_top)

    /**
     * The whole-body layers (base paint, base flare and shine) each come from their own resource.
     */
    override val bodyBasePaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_paint_top)

    override val bodyBaseFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_flare_top)

    override val bodyShine: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_top_shine)

    override val bodyOpenedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_closed_doors_top)

    override val bodyClosedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_closed_doors_top)

    /**
     * Each of the four doors has opened, opened-flare and opened-paint properties, and each door
     * position also has an opened-window property. All of these are plain lookups that follow the
     * same front/back, left/right naming pattern.
     */
    override val frontLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened_top)

    override val frontRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened_top)

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened_flare_top)

    override val frontRightDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened_flare_top)

    override val frontLeftOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_window_opened_top)

    override val frontRightOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_window_opened_top)

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened_paint_top)

    override val frontRightDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened_paint_top)

    override val backLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened_top)

    override val backRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened_top)

    override val backLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened_flare_top)

    override val backRightDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened_flare_top)

    override val backLeftOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_window_opened_top)

    override val backRightOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_window_opened_top)

    override val backLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened_paint_top)

    override val backRightDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened_paint_top)

    /**
     * The closed-door paint and flare layers mirror the opened ones. The trunk has both closed and
     * opened flare properties, but its closed paint is declared further down as trunkClosedPaint.
     */
    override val frontLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_paint_top)

    override val frontRightDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_paint_top)

    override val backLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_paint_top)

    override val backRightDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_paint_top)

    override val trunkOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened_paint_top)

    override val frontLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_flare_top)

    override val frontRightDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_flare_top)

    override val backLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_flare_top)

    override val backRightDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_flare_top)

    override val trunkClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_flare_top)

    override val trunkOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened_flare_top)

    // Alarm icons reuse the opened-part drawables, tinted red
    override val frontLeftAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened_top)?.apply { setTintColor("#BA162E") }

    /**
     * Each door alarm loads the same resource as the matching ...DoorOpened property and then
     * calls the tint extension inside apply. Because of ?.apply, the tint runs only on a non-null
     * drawable, and that drawable is what the getter returns.
     */
    override val frontRightAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened_top)?.apply { setTintColor("#BA162E") }

    override val backLeftAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened_top)?.apply { setTintColor("#BA162E") }

    override val backRightAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened_top)?.apply { setTintColor("#BA162E") }

    /**
     * hoodAlarm does no lookup, and neither does hoodOpened below. A caller drawing the hood
     * therefore gets null for both states and must handle the absent image.
     */
    override val hoodAlarm: Drawable?
        get() = null

    /**
     * trunkAlarm loads the same resource as trunkOpened and tints it with the same color string
     * the door alarms use.
     */
    override val trunkAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened_top)?.apply { setTintColor("#BA162E") }

    /**
     * The closed bodies for each door and the trunk are separate lookups from the ...ClosedPaint
     * and ...ClosedFlare layers above.
     */
    override val frontLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_closed_top)

    override val frontRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_closed_top)

    override val backLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_closed_top)

    override val backRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_closed_top)

    override val trunkClosed: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_closed_top)

    override val hoodOpened: Drawable?
        get() = null

    /**
     * trunkOpened is the untinted counterpart of trunkAlarm. It makes its own getDrawable call on
     * every read.
     */
    override val trunkOpened: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened_top)

    /**
     * trunkClosedPaint is the closed counterpart of trunkOpenedPaint, declared earlier.
     */
    override val trunkClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_paint_top)

    /**
     * Only ignitionOn has an image here. Parking lights and engine-idle always return null.
     */
    override val parkingLightsOn: Drawable?
        get() = null

    override val engineIdle: Drawable?
        get() = null

    /**
     * The event icons are separate properties named by number. The numbers present are three,
     * four, five, eight and nine, and they are declared out of numeric order.
     */
    override val eventNineIcon: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_move_sensor)

    /**
     * The event five and four icons use the shock-sensor main and alert zone resources. These are
     * the names without "_off" that pair with shockSensorDisabledMain and
     * shockSensorDisabledAlert.
     */
    override val eventFiveIcon: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_shosk_sensor_main_zone_top)

    override val eventFourIcon: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_shosk_sensor_alert_zone_top)

    /**
     * eventThreeIcon uses the external-sensor main zone resource. Its alert-zone counterpart is
     * exposed as alarmSirenIcon at the end, not as another numbered event.
     */
    override val eventThreeIcon: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ext_sensor_main_zone_top)

    /**
     * eventEightIcon uses the tilt sensor resource and eventNineIcon uses the move sensor
     * resource. Both are single lookups with no zone split.
     */
    override val eventEightIcon: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_tilt_sensor)

    /**
     * Despite its name, alarmSirenIcon involves neither siren resource. It loads the
     * external-sensor alert zone image, the partner of the one eventThreeIcon returns.
     */
    override val alarmSirenIcon: Drawable?
        get() = ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ext_sensor_alert_zone_top)
}
