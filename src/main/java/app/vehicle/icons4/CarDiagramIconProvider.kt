/*
 * Supplies the drawables for a car status diagram by overriding Drawable properties of
 * CarStatusDrawables with getters that either load a drawable resource through ContextCompat or
 * return null. Every property is a computed getter, so each read resolves the resource again from
 * the Context given to the constructor, and nothing is kept between reads. The alarm getters start
 * from the matching opened door or opened trunk image and tint that loaded instance before
 * returning it. Many states, such as windows, hood, engine, brake and hands-free, yield null here,
 * so readers of these properties must cope with a missing drawable.
 */
package app.vehicle.icons4

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.concurrent.tint as setTintColor
import ru.melritra.connect.R.drawable as VehicleDrawableIds

/**
 * The context goes to the superclass constructor and is also read by the getters below on every
 * access, so it has to stay usable for as long as this provider is used.
 */
class CarDiagramIconProvider(context: Context) : CarStatusDrawables(context) {
    /**
     * Both shock-sensor disabled states have no image in this set and return null on every read.
     */
    override val shockSensorDisabledAlert: Drawable? get() = null

    override val shockSensorDisabledMain: Drawable? get() = null

    /**
     * For the back right door only the opened state has flare and paint layers; the closed flare
     * and paint return null, whereas the back left door supplies all four.
     */
    override val backRightDoorClosedFlare: Drawable? get() = null

    override val backRightDoorClosedPaint: Drawable? get() = null

    override val backRightDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened_flare)

    override val backRightDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened_paint)

    /**
     * None of the four opened-window properties has an image; each returns null.
     */
    override val frontRightOpenedWindow: Drawable? get() = null

    override val frontRightDoorClosedFlare: Drawable? get() = null

    override val frontRightDoorClosedPaint: Drawable? get() = null

    override val frontRightDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened_flare)

    override val frontRightDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened_paint)

    override val frontLeftOpenedWindow: Drawable? get() = null

    /**
     * Front left closed layers use the resources without a closed suffix, while the separate
     * frontLeftDoorClosed property further down loads the vx_front_left_door_closed image.
     */
    override val frontLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_flare)

    override val frontLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_paint)

    override val frontLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened_flare)

    override val frontLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened_paint)

    override val backLeftOpenedWindow: Drawable? get() = null

    override val backLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_flare)

    override val backLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_paint)

    override val backLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened_flare)

    override val backLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened_paint)

    override val backRightOpenedWindow: Drawable? get() = null

    // Alarm states reuse the opened drawables, tinted red
    override val frontRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened)?.apply {
        // The colour is passed as a string to the aliased tint extension, and the same literal is
        // repeated in all five alarm getters, so changing one alarm colour leaves the others as
        // they are.
        setTintColor("#BA162E")
    }

    override val frontLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened)?.apply {
        setTintColor("#BA162E")
    }

    override val backLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened)?.apply {
        setTintColor("#BA162E")
    }

    override val backRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened)?.apply {
        setTintColor("#BA162E")
    }

    /**
     * trunkAlarm loads the same resource as trunkOpened below; the two differ only by the tint
     * applied here.
     */
    override val trunkAlarm: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_opened)?.apply {
        setTintColor("#BA162E")
    }

    /**
     * The trunk reverses the back right door pattern: the closed state has a whole image but no
     * flare or paint layers, while the opened state has the image plus both layers.
     */
    override val trunkClosed: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_closed)

    override val trunkClosedFlare: Drawable? get() = null

    override val trunkClosedPaint: Drawable? get() = null

    override val trunkOpened: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_opened)

    override val trunkOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_opened_flare)

    override val trunkOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_opened_paint)

    /**
     * Neither hood state has an image, so both return null.
     */
    override val hoodAlarm: Drawable? get() = null

    override val hoodOpened: Drawable? get() = null

    /**
     * The body comes as base flare and paint layers plus separate closed-doors, opened-doors and
     * shine images.
     */
    override val bodyBaseFlare: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_flare)

    override val bodyBasePaint: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_paint)

    override val bodyClosedDoors: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_closed_doors)

    override val bodyOpenedDoors: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_opened_doors)

    override val bodyShine: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_shine)

    /**
     * Judging by resource names, alarmSirenIcon and eventThreeIcon load the external sensor alert
     * and main zones, and eventFourIcon and eventFiveIcon load the shock sensor alert and main
     * zones.
     */
    override val alarmSirenIcon: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_ext_sensor_alert_zone)

    override val eventThreeIcon: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_ext_sensor_main_zone)

    override val eventFourIcon: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_shosk_sensor_alert_zone)

    override val eventFiveIcon: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_shosk_sensor_main_zone)

    override val eventNineIcon: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_move_sensor)

    override val eventEightIcon: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_tilt_sensor)

    /**
     * Of the ignition, idle, brake and parking light indicators, only parking lights loads a
     * drawable; the other three return null, as does the low glass water level icon.
     */
    override val ignitionOn: Drawable? get() = null

    override val engineIdle: Drawable? get() = null

    override val brakeOn: Drawable? get() = null

    override val parkingLightsOn: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_parking_lights_on)

    override val lowGlassWaterLevel: Drawable? get() = null

    /**
     * Both external sensor disabled states return null, matching the shock sensor disabled states
     * above.
     */
    override val extSensorDisabledAlert: Drawable? get() = null

    override val extSensorDisabledMain: Drawable? get() = null

    /**
     * Whole-door images, one per door and state; the opened ones are the same resources that the
     * alarm getters load and tint.
     */
    override val frontRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_closed)

    override val frontLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_closed)

    override val backLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_closed)

    override val backRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_closed)

    override val frontLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened)

    override val frontRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened)

    override val backLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened)

    override val backRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened)

    /**
     * Hands-free, siren modes, brivanex and parking have no icons.
     */
    override val handsFreeLock: Drawable? get() = null

    override val handsFreeUnLock: Drawable? get() = null

    override val sirenMode1: Drawable? get() = null

    override val sirenMode2: Drawable? get() = null

    override val brivanex: Drawable? get() = null

    override val parking: Drawable? get() = null
}
