/*
 * Maps each status slot of the CarStatusDrawables base onto a drawable resource for one vehicle
 * diagram, or onto null where this diagram has no image for that slot. Every property is a custom
 * getter, so each read calls ContextCompat.getDrawable again with the base class's context and
 * returns what it loads, with no caching here. Alarm slots load the same resource as the matching
 * opened door or trunk and pass it through applyTint, imported as tintWithHexColor, with one fixed
 * hex colour. Doors and trunk have plain, flare and paint slots for both closed and opened
 * positions.
 */
package app.vehicle.diagram

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.concurrent.applyTint as tintWithHexColor
import ru.melritra.connect.R.drawable as VehicleDrawableIds

/**
 * The context goes to the base constructor, and every getter below reads it back as the inherited
 * context property.
 */
class VehicleDiagramDrawables(context: Context) : CarStatusDrawables(context) {

    /**
     * Uses the external sensor's alert-zone image, the counterpart of the main-zone image returned
     * by eventThreeIcon.
     */
    override val alarmSirenIcon: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ext_sensor_alert_zone)

    override val bodyShine: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_shine)

    /**
     * A null getter means this diagram has no image for the slot, so code reading the base type
     * must handle null for it.
     */
    override val brakeOn: Drawable? get() = null

    override val extSensorDisabledAlert: Drawable? get() = null

    override val extSensorDisabledMain: Drawable? get() = null

    /**
     * Uses the external sensor's main-zone image.
     */
    override val eventThreeIcon: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ext_sensor_main_zone)

    // Alarm states reuse the opened-door image tinted red
    override val frontLeftAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    /**
     * Closed and opened door slots name separate resources, so one state can be swapped without
     * touching the other.
     */
    override val frontLeftDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_closed)

    override val frontLeftDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_flare)

    override val frontLeftDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_paint)

    override val frontLeftDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened)

    override val frontLeftDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened_flare)

    override val frontLeftDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened_paint)

    override val frontLeftOpenedWindow: Drawable? get() = null

    /**
     * apply returns its receiver, so the getter yields the tinted drawable itself, and the safe
     * call skips tinting when getDrawable gives null.
     */
    override val frontRightAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    override val frontRightDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_closed)

    /**
     * The front-right door has no closed flare or paint image here, unlike the front-left door, so
     * only frontRightDoorClosed draws that state.
     */
    override val frontRightDoorClosedFlare: Drawable? get() = null

    override val frontRightDoorClosedPaint: Drawable? get() = null

    override val frontRightDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened)

    override val frontRightDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened_flare)

    override val frontRightDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened_paint)

    override val frontRightOpenedWindow: Drawable? get() = null

    override val handsFreeLock: Drawable? get() = null

    override val handsFreeUnLock: Drawable? get() = null

    override val hoodAlarm: Drawable? get() = null

    override val hoodOpened: Drawable? get() = null

    override val ignitionOn: Drawable? get() = null

    override val engineIdle: Drawable? get() = null

    override val lowGlassWaterLevel: Drawable? get() = null

    /**
     * Uses the move-sensor image.
     */
    override val eventNineIcon: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_move_sensor)

    override val parkingLightsOn: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_parking_lights_on)

    override val parking: Drawable? get() = null

    /**
     * Same tinting pattern as the front alarms, applied to the back-left opened-door resource.
     */
    override val backLeftAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    /**
     * Always null here.
     */
    override val brivanex: Drawable? get() = null

    override val backLeftDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_closed)

    /**
     * Resource names spelled shosk are used as they stand; this slot takes the alert-zone image
     * and eventFiveIcon the main-zone one.
     */
    override val eventFourIcon: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_shosk_sensor_alert_zone)

    override val backLeftDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_flare)

    override val shockSensorDisabledAlert: Drawable? get() = null

    override val backLeftDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_paint)

    override val shockSensorDisabledMain: Drawable? get() = null

    override val backLeftDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened)

    override val eventFiveIcon: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_shosk_sensor_main_zone)

    override val backLeftDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened_flare)

    override val sirenMode1: Drawable? get() = null

    override val backLeftDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened_paint)

    override val sirenMode2: Drawable? get() = null

    override val backLeftOpenedWindow: Drawable? get() = null

    /**
     * Uses the tilt-sensor image.
     */
    override val eventEightIcon: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_tilt_sensor)

    override val backRightAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    /**
     * Loads the same resource as trunkOpened, but the tint call sets it apart as the alarm
     * variant.
     */
    override val trunkAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    override val backRightDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_closed)


    override val trunkClosed: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_closed)

    /**
     * Like the front-right door, the back-right door has no closed flare or paint image.
     */
    override val backRightDoorClosedFlare: Drawable? get() = null

    /**
     * The trunk has flare and paint images only for the opened state; the closed flare and paint
     * slots stay null.
     */
    override val trunkClosedFlare: Drawable? get() = null

    override val backRightDoorClosedPaint: Drawable? get() = null

    override val trunkClosedPaint: Drawable? get() = null

    override val backRightDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened)


    override val trunkOpened: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened)

    override val backRightDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened_flare)


    /**
     * Opened-trunk flare and paint images back the trunkOpened base image.
     */
    override val trunkOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened_flare)

    override val backRightDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened_paint)


    override val trunkOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened_paint)

    override val backRightOpenedWindow: Drawable? get() = null

    /**
     * Body-wide flare and paint images, alongside bodyShine, which has its own resource.
     */
    override val bodyBaseFlare: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_flare)

    override val bodyBasePaint: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_paint)

    /**
     * Whole-body images for all doors closed or opened, separate from the per-door slots above.
     */
    override val bodyClosedDoors: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_closed_doors)
    override val bodyOpenedDoors: Drawable? get() =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_opened_doors)
}
