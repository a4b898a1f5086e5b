/*
 * Supplies the images for the cross body's car status by overriding each CarStatusDrawables
 * property. Each property either loads a drawable resource through a getter or holds a fixed null.
 * A getter runs ContextCompat.getDrawable on every read, so nothing is cached here and a caller
 * that needs one stable instance must keep it. A null property means the body has no image for
 * that state, and callers must handle that. The getters use the inherited context member, because
 * a plain constructor parameter is not visible inside getter bodies.
 */
package app.alarm.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.drawable as DrawableResources

/**
 * Holds no state of its own. Every image comes from the drawable resources imported under the
 * DrawableResources alias, whose names all carry the cross_ prefix.
 */
class CrossIconProvider(context: Context): CarStatusDrawables(context) {
    /**
     * The type stays nullable because ContextCompat.getDrawable is declared to return Drawable?,
     * even for a resource id that exists.
     */
    override val frontLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_left_door_closed)

    override val frontLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_left_door_opened)

    override val frontRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_right_door_opened)

    override val frontLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_left_door_alarmed)

    override val parkingLightsOn: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_parking_lights_on)

    override val frontRightAlarm: Drawable?  get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_right_door_alarmed)

    override val backLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_left_door_opened)

    override val bodyClosedDoors: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_body_closed_doors)

    override val bodyShine: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_body_shine)

    override val bodyOpenedDoors: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_body_closed_doors)

    /**
     * Hands-free lock states and the brivanex have no image for this body, so callers must cope
     * with a null drawable here.
     */
    override val handsFreeLock: Drawable? = null

    override val handsFreeUnLock: Drawable? = null

    override val brivanex: Drawable? = null

    /**
     * Back right door images are uneven: the opened states load base, paint and flare layers, but
     * the closed state loads only its base image.
     */
    override val backRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_right_door_opened)

    override val hoodOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_hood_alarmed)

    override val trunkOpened: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_trunk_opened)

    override val backRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_right_door_alarmed)

    override val trunkAlarm: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_trunk_alarmed)

    override val hoodAlarm: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_hood_alarmed)

    /**
     * Both front doors have a full set of six images: base, paint and flare, each for the closed
     * and the opened state.
     */
    override val frontLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_left_door_closed_flare)

    override val frontLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_left_door_opened_flare)

    override val frontRightDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_right_door_closed_flare)

    override val frontRightDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_right_door_opened_flare)

    /**
     * None of the four opened-window states has an image for this body, so each of these
     * properties is a constant null set at construction.
     */
    override val frontLeftOpenedWindow: Drawable? = null

    override val frontRightOpenedWindow: Drawable? = null

    override val backRightOpenedWindow: Drawable? = null

    override val backLeftOpenedWindow: Drawable? = null

    /**
     * Paint layers come in closed and opened pairs for the trunk and each door, alongside the
     * whole-body paint in bodyBasePaint.
     */
    override val trunkOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_trunk_opened_paint)

    override val frontRightDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_right_door_closed_paint)

    override val frontRightDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_right_door_opened_paint)

    /**
     * The closed-paint layer is null here, while the opened-paint layer for the same door loads an
     * image.
     */
    override val backRightDoorClosedPaint: Drawable? = null

    override val backRightDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_right_door_opened_paint)

    override val engineIdle: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_lights_on)

    /**
     * Only the opened trunk has a flare layer; a caller asking for the closed trunk's flare gets
     * null.
     */
    override val trunkClosedFlare: Drawable? = null

    override val trunkOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_trunk_opened_flare)

    override val backLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_left_door_alarmed)

    /**
     * The whole-body paint and flare layers pair with the per-door and trunk paint and flare
     * images, which are supplied state by state.
     */
    override val bodyBasePaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_body_paint)

    override val bodyBaseFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_body_flare)

    override val frontRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_right_door_closed)

    /**
     * Parking has no image for this body.
     */
    override val parking: Drawable? = null

    override val frontLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_left_door_opened_paint)

    /**
     * No brake-light image exists for this body.
     */
    override val brakeOn: Drawable? = null

    override val frontLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_front_left_door_closed_paint)

    override val trunkClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_trunk_closed)

    override val trunkClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_trunk_closed_paint)

    override val backRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_right_door_closed)

    /**
     * Constant null, fixed at construction, unlike the getter-backed properties around it.
     */
    override val lowGlassWaterLevel: Drawable? = null

    /**
     * The closed-flare layer for the back right door is null, while its opened flare loads.
     */
    override val backRightDoorClosedFlare: Drawable? = null

    override val backRightDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_right_door_opened_flare)

    /**
     * The back left door, like the front doors, has all six closed and opened base, paint and
     * flare images.
     */
    override val backLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_left_door_closed)

    override val backLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_left_door_opened_paint)

    override val backLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_left_door_closed_paint)

    override val backLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_left_door_opened_flare)

    override val backLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_back_left_door_closed_flare)

    /**
     * The siren-mode and ignition properties are all null for this body.
     */
    override val sirenMode1: Drawable? = null

    override val sirenMode2: Drawable? = null

    override val ignitionOn: Drawable?  = null

    override val alarmSirenIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_ext_sensor_alert_zone)

    /**
     * Each sensor-disabled property, in both the alert and the main variant, is null. The
     * alert-zone and main-zone images reach callers only through alarmSirenIcon and the numbered
     * event properties.
     */
    override val extSensorDisabledAlert: Drawable? = null

    override val eventFourIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_shosk_sensor_alert_zone)

    override val shockSensorDisabledAlert: Drawable? = null

    override val extSensorDisabledMain: Drawable? = null

    override val eventFiveIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_shosk_sensor_main_zone)

    override val shockSensorDisabledMain: Drawable? = null

    override val eventThreeIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_ext_sensor_main_zone)

    /**
     * The tilt and move sensor images each have a single state, with no zone variants.
     */
    override val eventEightIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_tilt_sensor)

    override val eventNineIcon: Drawable? get() = ContextCompat.getDrawable(context, DrawableResources.cross_move_sensor)
}
