/*
 * Supplies the vehicle-status images for one car set by overriding the nullable Drawable
 * properties of CarStatusDrawables with resources from the imported drawable table. Each getter
 * looks up its image through ContextCompat.getDrawable every time it is read, so nothing is cached
 * here. Doors and the trunk come as closed and opened images with flare and paint layers, plus
 * separate whole-body layers. Alarm getters reuse the opened image of the same part and tint it.
 * Getters for parts this set has no art for return null, so users of the base type must allow a
 * missing layer.
 */
package app.vehicle.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.concurrent.DateUtils
import app.concurrent.tintDrawable
import ru.melritra.connect.R.drawable as VehicleIconIds

/**
 * The context goes to CarStatusDrawables, and the getters read it back as the inherited context
 * property, so every lookup depends on that context's resources and theme.
 */
class CarIconDrawables(context: Context) : CarStatusDrawables(context) {
    /**
     * Siren and event icons map onto sensor images: the alert and main zones of the external and
     * shock sensors, plus the movement and tilt sensors. Which event number matches which sensor
     * is fixed only by this mapping.
     */
    override val alarmSirenIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_ext_sensor_alert_zone)
    }

    override val eventFiveIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_shosk_sensor_main_zone)
    }

    override val eventFourIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_shosk_sensor_alert_zone)
    }

    override val eventNineIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_move_sensor)
    }

    override val eventThreeIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_ext_sensor_main_zone)
    }

    override val eventEightIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_tilt_sensor)
    }

    /**
     * Null marks a layer with no image in this set. The same holds for the window getters, parking
     * and the sensor-disabled getters below.
     */
    override val lowGlassWaterLevel: Drawable? get() {
        return null
    }

    /**
     * Uses the same resource as frontLeftDoorOpened, then passes it to DateUtils.tintDrawable with
     * a fixed color string. The safe call skips tinting when the lookup yields null, and apply
     * hands back that same drawable, so the result is either null or the tinted opened image.
     */
    override val frontLeftAlarm: Drawable? get() {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_opened)?.apply {
                DateUtils.tintDrawable(this, "#BA162E")
            }

        return drawable
    }

    override val frontLeftDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_closed)
    }

    /**
     * Closed layers use resource names without a closed suffix (lx_front_left_door_flare,
     * lx_front_left_door_paint), while opened layers end in opened_flare and opened_paint. The
     * back-left getters follow the same naming.
     */
    override val frontLeftDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_flare)
    }

    override val frontLeftDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_paint)
    }

    /**
     * Shares its resource with frontLeftAlarm, which differs only by the tint step.
     */
    override val frontLeftDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_opened)
    }

    override val frontLeftDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_opened_flare)
    }

    override val frontLeftDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_opened_paint)
    }

    override val frontLeftOpenedWindow: Drawable? get() {
        return null
    }

    override val frontRightAlarm: Drawable? get() {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_opened)
                ?.apply {
                    DateUtils.tintDrawable(this, "#BA162E")
                }

        return drawable
    }

    override val frontRightDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_closed)
    }

    /**
     * Unlike the left doors, both right doors have no closed flare or paint layer here; only their
     * opened state carries flare and paint.
     */
    override val frontRightDoorClosedFlare: Drawable? get() {
        return null
    }

    override val frontRightDoorClosedPaint: Drawable? get() {
        return null
    }

    override val frontRightDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_opened)
    }

    override val frontRightDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_opened_flare)
    }

    override val frontRightDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_opened_paint)
    }

    override val frontRightOpenedWindow: Drawable? get() {
        return null
    }

    /**
     * Same pattern as frontLeftAlarm, using the back-left opened resource and the same color
     * string.
     */
    override val backLeftAlarm: Drawable? get() {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_opened)?.apply {
                DateUtils.tintDrawable(this, "#BA162E")
            }
        return drawable
    }

    override val backLeftDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_closed)
    }

    override val backLeftDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_flare)
    }

    override val backLeftDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_paint)
    }

    override val backLeftDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_opened)
    }

    override val backLeftDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_opened_flare)
    }

    override val backLeftDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_opened_paint)
    }

    override val backLeftOpenedWindow: Drawable? get() {
        return null
    }

    /**
     * Tinted back-right opened image, built like the other alarm getters.
     */
    override val backRightAlarm: Drawable? get() {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_opened)?.apply {
                DateUtils.tintDrawable(this, "#BA162E")
            }
        return drawable
    }

    override val backRightDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_closed)
    }

    override val backRightDoorClosedFlare: Drawable? get() {
        return null
    }

    override val backRightDoorClosedPaint: Drawable? get() {
        return null
    }

    override val backRightDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_opened)
    }

    override val backRightDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_opened_flare)
    }

    override val backRightDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_opened_paint)
    }

    override val backRightOpenedWindow: Drawable? get() {
        return null
    }

    /**
     * Tints lx_trunk_opened, the same resource trunkOpened returns.
     */
    override val trunkAlarm: Drawable? get() {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_opened)?.apply {
                DateUtils.tintDrawable(this, "#BA162E")
            }
        return drawable
    }

    override val trunkClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_closed)
    }

    /**
     * The trunk, like the right doors, has only a base closed image, while its opened state has
     * flare and paint layers.
     */
    override val trunkClosedFlare: Drawable? get() {
        return null
    }

    override val trunkClosedPaint: Drawable? get() {
        return null
    }

    override val trunkOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_opened)
    }

    override val trunkOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_opened_flare)
    }

    override val trunkOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_opened_paint)
    }

    /**
     * Whole-body layers, each its own resource and separate from the per-door getters above.
     */
    override val bodyBaseFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_flare)
    }

    override val bodyBasePaint: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_paint)
    }

    override val bodyClosedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_closed_doors)
    }

    override val bodyOpenedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_opened_doors)
    }

    override val bodyShine: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_shine)
    }

    /**
     * Parking has no image here, while parkingLightsOn does, so a reader gets null for one and a
     * drawable for the other.
     */
    override val parking: Drawable? get() {
        return null
    }

    override val parkingLightsOn: Drawable? get() {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_parking_lights_on)
    }

    /**
     * Brake, engine, ignition, siren, hands-free, hood and brivanex indicators all return null in
     * this set.
     */
    override val brakeOn: Drawable? get() {
        return null
    }

    override val engineIdle: Drawable? get() {
        return null
    }

    override val ignitionOn: Drawable? get() {
        return null
    }

    override val sirenMode1: Drawable? get() {
        return null
    }

    override val sirenMode2: Drawable? get() {
        return null
    }

    override val handsFreeLock: Drawable? get() {
        return null
    }

    override val handsFreeUnLock: Drawable? get() {
        return null
    }

    override val hoodOpened: Drawable? get() {
        return null
    }

    override val hoodAlarm: Drawable? get() {
        return null
    }

    override val brivanex: Drawable? get() {
        return null
    }

    /**
     * The disabled variants of the external and shock sensor icons have no image, though their
     * active alert and main zone icons above do.
     */
    override val extSensorDisabledAlert: Drawable? get() {
        return null
    }

    override val extSensorDisabledMain: Drawable? get() {
        return null
    }

    override val shockSensorDisabledAlert: Drawable? get() {
        return null
    }

    override val shockSensorDisabledMain: Drawable? get() {
        return null
    }
}
