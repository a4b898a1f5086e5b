/*
 * Supplies the side-view image set for a car status display by overriding each drawable property
 * of CarStatusDrawables with either a resource from the aliased ElectroResIds table or null. Every
 * getter calls ContextCompat.getDrawable again on each read, so nothing is cached here; the only
 * state is the inherited context and the shineEnabled flag set at construction. A null result
 * marks a state with no side-view picture. Every Flare and Paint overlay is null here, as are the
 * window, siren, hands-free and sensor-off states. Doors, hood, trunk, body and sensor zones
 * resolve to images.
 */
package car.status.icons

import app.dordadex.CarStatusDrawables
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ru.melritra.connect.R.drawable as ElectroResIds

/**
 * The Context is handed to the base class, and every getter below reads it back as context to
 * resolve its resource.
 */
class CarStatusIconsSide(context: Context) : CarStatusDrawables(context) {
    init {
        // Clears the inherited shine flag during construction, so it is already false before any
        // caller reads a drawable. The bodyShine getter below does not consult this flag and still
        // returns a resource.
        this.shineEnabled = false
    }

    /**
     * Uses the body shadow resource as the shine layer, whereas the top set returns null for this
     * property.
     */
    override val bodyShine: Drawable?
        get() = ContextCompat.getDrawable(context, ElectroResIds.electro_body_shadow)

    /**
     * The side view has no brake image, while the top set resolves electro_brakes_on_top here.
     */
    override val brakeOn: Drawable?
        get() = null

    /**
     * Resolves the exterior sensor alert-zone picture. It pairs with eventThreeIcon below, which
     * resolves the main-zone picture for the same sensor.
     */
    override val alarmSirenIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_ext_sensor_alert_zone
            )
        }

    /**
     * Both disabled exterior-sensor states return null here, so a switched-off sensor has no
     * separate side-view image. The top set supplies off variants for both zones.
     */
    override val extSensorDisabledAlert: Drawable?
        get() = null

    override val extSensorDisabledMain: Drawable?
        get() = null

    override val eventThreeIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_ext_sensor_main_zone
            )
        }

    /**
     * The front-left door has three images, one each for alarmed, closed and opened. The Flare and
     * Paint overlays for that door are null.
     */
    override val frontLeftAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_left_door_alarmed
            )
        }

    override val frontLeftDoorClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_left_door_closed
            )
        }

    override val frontLeftDoorClosedFlare: Drawable?
        get() = null

    override val frontLeftDoorClosedPaint: Drawable?
        get() = null

    override val frontLeftDoorOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_left_door_opened
            )
        }

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = null

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = null

    override val frontLeftOpenedWindow: Drawable?
        get() = null

    /**
     * Returns null, so the front-right door has no alarmed image in this set, unlike the other
     * three doors.
     */
    override val frontRightAlarm: Drawable?
        get() = null

    override val frontRightDoorClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_right_door_closed
            )
        }

    override val frontRightDoorClosedFlare: Drawable?
        get() = null

    override val frontRightDoorClosedPaint: Drawable?
        get() = null

    override val frontRightDoorOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_front_right_door_opened
            )
        }

    override val frontRightDoorOpenedFlare: Drawable?
        get() = null

    override val frontRightDoorOpenedPaint: Drawable?
        get() = null

    override val frontRightOpenedWindow: Drawable?
        get() = null

    /**
     * Hands-free lock and unlock have no side-view image. The top set resolves electro_hf_lock and
     * electro_hf_unlock instead.
     */
    override val handsFreeLock: Drawable?
        get() = null

    override val handsFreeUnLock: Drawable?
        get() = null

    override val hoodAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_hood_alarmed)
        }

    /**
     * Resolves the same electro_hood_alarmed resource as hoodAlarm, so an opened hood and an
     * alarmed hood produce the same picture here.
     */
    override val hoodOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_hood_alarmed)
        }

    override val ignitionOn: Drawable?
        get() = null

    override val engineIdle: Drawable?
        get() = null

    override val lowGlassWaterLevel: Drawable?
        get() = null

    /**
     * The move-sensor resource has no view-specific variant. The top set returns this same
     * resource for eventNineIcon.
     */
    override val eventNineIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_move_sensor)
        }

    override val parkingLightsOn: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_parking_lights_on
            )
        }

    override val parking: Drawable?
        get() = null

    override val backLeftAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_left_door_alarmed
            )
        }

    override val brivanex: Drawable?
        get() = null

    override val backLeftDoorClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_left_door_closed
            )
        }

    /**
     * eventFourIcon and eventFiveIcon give the shock-sensor alert and main zones, mirroring the
     * exterior-sensor pair above.
     */
    override val eventFourIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_shosk_sensor_alert_zone
            )
        }

    override val backLeftDoorClosedFlare: Drawable?
        get() = null

    override val shockSensorDisabledAlert: Drawable?
        get() = null

    override val backLeftDoorClosedPaint: Drawable?
        get() = null

    override val shockSensorDisabledMain: Drawable?
        get() = null

    override val backLeftDoorOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_left_door_opened
            )
        }

    override val eventFiveIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_shosk_sensor_main_zone
            )
        }

    override val backLeftDoorOpenedFlare: Drawable?
        get() = null

    /**
     * Both siren modes are null in the side view. The top set resolves a separate _top resource
     * for each mode.
     */
    override val sirenMode1: Drawable?
        get() = null

    override val backLeftDoorOpenedPaint: Drawable?
        get() = null

    override val sirenMode2: Drawable?
        get() = null

    /**
     * Opened-window states for all four doors are null in this set.
     */
    override val backLeftOpenedWindow: Drawable?
        get() = null

    /**
     * Uses the same tilt-sensor resource that the top set returns, with no side-specific variant.
     */
    override val eventEightIcon: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_tilt_sensor)
        }

    override val backRightAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_right_door_alarmed
            )
        }

    override val backRightDoorClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_right_door_closed
            )
        }

    override val backRightDoorClosedFlare: Drawable?
        get() = null

    override val trunkClosedFlare: Drawable?
        get() = null

    override val backRightDoorClosedPaint: Drawable?
        get() = null

    override val trunkClosedPaint: Drawable?
        get() = null

    override val backRightDoorOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_back_right_door_opened
            )
        }

    /**
     * The trunk has alarmed, opened and closed images, each from its own resource, while its Flare
     * and Paint overlays stay null.
     */
    override val trunkOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_trunk_opened)
        }

    override val backRightDoorOpenedFlare: Drawable?
        get() = null

    override val trunkOpenedFlare: Drawable?
        get() = null

    override val backRightDoorOpenedPaint: Drawable?
        get() = null

    override val trunkOpenedPaint: Drawable?
        get() = null

    override val backRightOpenedWindow: Drawable?
        get() = null

    override val bodyBaseFlare: Drawable?
        get() = null

    override val bodyBasePaint: Drawable?
        get() = null

    /**
     * bodyClosedDoors and bodyOpenedDoors both resolve electro_body, so the body picture itself is
     * the same whichever door state is asked for.
     */
    override val bodyClosedDoors: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_body)
        }

    override val bodyOpenedDoors: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_body)
        }

    override val trunkAlarm: Drawable?
        get() {
            return ContextCompat.getDrawable(
                context,
                ElectroResIds.electro_trunk_alarmed
            )
        }

    override val trunkClosed: Drawable?
        get() {
            return ContextCompat.getDrawable(context, ElectroResIds.electro_trunk_closed)
        }
}
