/*
 * Supplies the side-view M5 layer drawables that CarStatusDrawables asks for. Every override
 * either loads one resource through ContextCompat.getDrawable, using the context property
 * inherited from CarStatusDrawables, or returns null where this set has no image. Nothing is
 * cached, so each read of a property resolves the resource again. The layers are grouped by body
 * part: a base image plus Flare and Paint variants for the closed and opened states. The init
 * block turns shineEnabled off, yet bodyShine still returns a drawable.
 */
package app.vehicle.icons2

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R.drawable as VehicleIconIds

/**
 * The constructor argument goes straight to CarStatusDrawables and is not kept here. The getters
 * reach it through the inherited context property.
 */
class M5BasicIconSet(context: Context) : CarStatusDrawables(context) {
    /**
     * This block runs after the CarStatusDrawables constructor has finished, so shineEnabled is
     * false only from the end of construction on. M5TopIconSet has no such block and keeps the
     * superclass value.
     */
    init {
        shineEnabled = false
    }

    /**
     * Loads m5_shadow and is non-null no matter what shineEnabled holds, because this getter never
     * reads the flag.
     */
    override val bodyShine: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_shadow
        )

    /**
     * Null here, while the top set supplies m5_brakes_on_top, so this layer is not present in both
     * sets.
     */
    override val brakeOn: Drawable?
        get() = null

    /**
     * Paired with eventThreeIcon: this property loads the external-sensor alert-zone image and
     * that one loads the main-zone image. The disabled forms of both return null in this set.
     */
    override val alarmSirenIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_ext_sensor_alert_zone
        )

    override val extSensorDisabledAlert: Drawable?
        get() = null

    override val extSensorDisabledMain: Drawable?
        get() = null

    override val eventThreeIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_ext_sensor_main_zone
        )

    override val frontLeftAlarm: Drawable?
        get() = null

    /**
     * A door can have six layers, closed and opened, each with a base, Flare and Paint image. The
     * front-left door supplies all six.
     */
    override val frontLeftDoorClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_closed
        )

    override val frontLeftDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_closed_flare
        )

    override val frontLeftDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_closed_paint
        )

    override val frontLeftDoorOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_opened
        )

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_opened_flare
        )

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_opened_paint
        )

    override val frontLeftOpenedWindow: Drawable?
        get() = null

    override val frontRightAlarm: Drawable?
        get() = null

    override val frontRightDoorClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_closed
        )

    override val frontRightDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_closed_flare
        )

    override val frontRightDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_closed_paint
        )

    override val frontRightDoorOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_opened
        )

    /**
     * Null in this set, although the front-left door has both opened layers. The front-right door
     * supplies only four of its six layers, and its opened-window image is null too.
     */
    override val frontRightDoorOpenedFlare: Drawable?
        get() = null

    override val frontRightDoorOpenedPaint: Drawable?
        get() = null

    override val frontRightOpenedWindow: Drawable?
        get() = null

    override val handsFreeLock: Drawable?
        get() = null

    override val handsFreeUnLock: Drawable?
        get() = null

    override val hoodAlarm: Drawable?
        get() = null

    override val hoodOpened: Drawable?
        get() = null

    override val ignitionOn: Drawable?
        get() = null

    /**
     * Loads m5_lights_on. The top set loads m5_lights_on_top for the same property.
     */
    override val engineIdle: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_lights_on
        )

    override val lowGlassWaterLevel: Drawable?
        get() = null

    /**
     * M5TopIconSet's eventNineIcon returns this same m5_move_sensor resource, so no separate top
     * image is used.
     */
    override val eventNineIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_move_sensor
        )

    override val parkingLightsOn: Drawable?
        get() = null

    override val parking: Drawable?
        get() = null

    override val backLeftAlarm: Drawable?
        get() = null

    override val brivanex: Drawable?
        get() = null

    /**
     * The back-left door supplies all six layers. Its getters are interleaved with the
     * shock-sensor ones but share nothing with them.
     */
    override val backLeftDoorClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_closed
        )

    /**
     * eventFourIcon and eventFiveIcon load the shosk_sensor alert-zone and main-zone images. Both
     * disabled shock-sensor properties are null here.
     */
    override val eventFourIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_shosk_sensor_alert_zone
        )

    override val backLeftDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_closed_flare
        )

    override val shockSensorDisabledAlert: Drawable?
        get() = null

    override val backLeftDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_closed_paint
        )

    override val shockSensorDisabledMain: Drawable?
        get() = null

    override val backLeftDoorOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_opened
        )

    override val eventFiveIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_shosk_sensor_main_zone
        )

    override val backLeftDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_opened_flare
        )

    override val sirenMode1: Drawable?
        get() = null

    override val backLeftDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_opened_paint
        )

    override val sirenMode2: Drawable?
        get() = null

    override val backLeftOpenedWindow: Drawable?
        get() = null

    override val eventEightIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_tilt_sensor
        )

    override val backRightAlarm: Drawable?
        get() = null

    override val trunkAlarm: Drawable?
        get() = null

    /**
     * The back-right door supplies only its closed and opened base images. All four of its Flare
     * and Paint layers return null.
     */
    override val backRightDoorClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_door_closed
        )

    /**
     * The trunk has only its base image in the closed state. In the opened state it also has Flare
     * and Paint layers.
     */
    override val trunkClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_closed
        )

    override val backRightDoorClosedFlare: Drawable?
        get() = null

    override val trunkClosedFlare: Drawable?
        get() = null

    override val backRightDoorClosedPaint: Drawable?
        get() = null

    override val trunkClosedPaint: Drawable?
        get() = null

    override val backRightDoorOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_door_opened
        )

    override val trunkOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_opened
        )

    override val backRightDoorOpenedFlare: Drawable?
        get() = null

    override val trunkOpenedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_opened_flare
        )

    override val backRightDoorOpenedPaint: Drawable?
        get() = null

    override val trunkOpenedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_opened_paint
        )

    override val backRightOpenedWindow: Drawable?
        get() = null

    /**
     * The body layers load the m5_body resources. Here bodyClosedDoors and bodyOpenedDoors load
     * different images, whereas M5TopIconSet uses one image for both.
     */
    override val bodyBaseFlare: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_body_flare)

    override val bodyBasePaint: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_body_paint)

    override val bodyClosedDoors: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_body)

    override val bodyOpenedDoors: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_body_opened_doors)
}
