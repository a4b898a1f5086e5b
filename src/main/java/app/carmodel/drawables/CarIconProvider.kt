/*
 * Supplies the picture layers for one car model to the shared CarStatusDrawables base by
 * overriding each of its drawable properties with either a resource from the m9_ set or null.
 * Every non-null property is a getter that calls ContextCompat.getDrawable on each read, so
 * nothing is cached here and each access loads the drawable again. A null marks a layer this model
 * has no image for. The only state it changes is shineEnabled, which is switched off at
 * construction.
 */
package app.carmodel.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.drawable as DrawableIds

/**
 * The constructor only passes the context on to the base class. A plain constructor parameter is
 * not visible inside property getters, so the getters below reach context through the base class.
 */
class CarIconProvider(context: Context) : CarStatusDrawables(context) {

    init {
        // This runs after the base-class constructor has finished, so anything that base reads
        // during its own construction still sees its own initial value of shineEnabled, not false.
        shineEnabled = false
    }

    /**
     * The sensor-disabled, glass water, parking and parking lights layers all return null, so this
     * model supplies no image for them.
     */
    override val extSensorDisabledAlert: Drawable? get() = null

    override val extSensorDisabledMain: Drawable? get() = null

    override val shockSensorDisabledAlert: Drawable? get() = null

    override val shockSensorDisabledMain: Drawable? get() = null

    override val lowGlassWaterLevel: Drawable? get() = null

    override val parking: Drawable? get() = null

    override val parkingLightsOn: Drawable? get() = null

    /**
     * The body is built from a base image plus separate flare and paint layers, each a distinct
     * resource.
     */
    override val bodyBaseFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_body_flare)

    override val bodyBasePaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_body_paint)

    /**
     * Closed doors and opened doors use two different whole-body images, and the caller decides
     * which one to ask for.
     */
    override val bodyClosedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.m9_body)
    }

    override val bodyOpenedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.m9_body_opened_doors)
    }

    /**
     * bodyShine gives a drawable whatever shineEnabled holds, because the flag is not read here.
     */
    override val bodyShine: Drawable? get() {
        return ContextCompat.getDrawable(context, DrawableIds.m9_shadow)
    }

    /**
     * The front left and back left doors have all six layers: closed and opened, each with a base,
     * flare and paint image.
     */
    override val frontLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_closed)

    override val frontLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_closed_flare)

    override val frontLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_closed_paint)

    override val frontLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_opened)

    override val frontLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_opened_flare)

    override val frontLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_opened_paint)

    override val frontRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_right_door_closed)

    override val frontRightDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_right_door_closed_flare)

    override val frontRightDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_right_door_closed_paint)

    /**
     * The front right door has an opened base image but no opened flare or paint, so only its
     * closed state carries all three layers.
     */
    override val frontRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_front_right_door_opened)

    override val frontRightDoorOpenedFlare: Drawable? get() = null

    override val frontRightDoorOpenedPaint: Drawable? get() = null

    override val backLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_closed)

    override val backLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_closed_flare)

    override val backLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_closed_paint)

    override val backLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_opened)

    override val backLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_opened_flare)

    override val backLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_opened_paint)

    /**
     * The back right door has base images for both states but no flare or paint for either.
     */
    override val backRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_back_right_door_closed)

    override val backRightDoorClosedFlare: Drawable? get() = null

    override val backRightDoorClosedPaint: Drawable? get() = null

    override val backRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_back_right_door_opened)

    override val backRightDoorOpenedFlare: Drawable? get() = null

    override val backRightDoorOpenedPaint: Drawable? get() = null

    /**
     * The trunk has flare and paint only for its opened state, so a closed trunk gets the base
     * image alone.
     */
    override val trunkOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_trunk_opened_paint)

    override val trunkClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_trunk_closed)

    override val trunkClosedFlare: Drawable? get() = null

    override val trunkClosedPaint: Drawable? get() = null

    override val trunkOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_trunk_opened)

    override val trunkOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_trunk_opened_flare)

    /**
     * The opened-window and per-zone alarm layers from here to hoodAlarm all give null.
     */
    override val frontLeftOpenedWindow: Drawable? get() = null

    override val frontRightOpenedWindow: Drawable? get() = null

    override val backLeftOpenedWindow: Drawable? get() = null

    override val backRightOpenedWindow: Drawable? get() = null

    override val frontLeftAlarm: Drawable? get() = null

    override val frontRightAlarm: Drawable? get() = null

    override val backLeftAlarm: Drawable? get() = null

    override val backRightAlarm: Drawable? get() = null

    override val trunkAlarm: Drawable? get() = null

    override val hoodAlarm: Drawable? get() = null

    /**
     * The event icons reuse the sensor zone images: alarmSirenIcon and eventThreeIcon map to the
     * ext sensor alert and main zones, eventFourIcon and eventFiveIcon to the shosk sensor alert
     * and main zones, eventEightIcon to the tilt sensor and eventNineIcon to the move sensor.
     */
    override val alarmSirenIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_ext_sensor_alert_zone)

    override val eventThreeIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_ext_sensor_main_zone)

    override val eventFourIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_shosk_sensor_alert_zone)

    override val eventFiveIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_shosk_sensor_main_zone)

    override val eventEightIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_tilt_sensor)

    override val eventNineIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_move_sensor)

    /**
     * The hands-free, siren mode, hood, brake and ignition layers give null.
     */
    override val handsFreeLock: Drawable? get() = null

    override val handsFreeUnLock: Drawable? get() = null

    override val sirenMode1: Drawable? get() = null

    override val sirenMode2: Drawable? get() = null

    override val hoodOpened: Drawable? get() = null

    override val brakeOn: Drawable? get() = null

    override val ignitionOn: Drawable? get() = null

    /**
     * engineIdle is drawn with the lights-on resource, while parkingLightsOn itself gives null.
     */
    override val engineIdle: Drawable? get() = ContextCompat.getDrawable(context, DrawableIds.m9_lights_on)

    override val brivanex: Drawable? get() = null
}
