/*
 * Supplies the body, door, trunk and sensor-zone images for one car model to the
 * CarStatusDrawables base, one Drawable per overridden property. Each getter either loads a
 * drawable resource through ContextCompat.getDrawable with the context held by the base, or
 * returns null where this model has no image. Nothing is cached: each read of a property does a
 * fresh resource lookup and yields a new Drawable object, so a caller that draws repeatedly may
 * want to keep the result. The only state set here is shineEnabled, switched off once at
 * construction.
 */
package app.carimages

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.drawable as DrawableIds

class Zeekr001Drawables(context: Context) : CarStatusDrawables(context) {
    /**
     * Runs after the CarStatusDrawables constructor has finished, so code in that constructor
     * still sees the default value of shineEnabled; the false value holds from the moment the
     * object is returned to the caller.
     */
    init {
        shineEnabled = false
    }

    /**
     * The body is split into separate paint and flare images plus the plain body images below, and
     * each getter resolves its own resource id.
     */
    override val bodyBasePaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_body_paint)

    override val bodyBaseFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_body_flare)

    /**
     * Resolves to the zeekr001_shadow resource.
     */
    override val bodyShine: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_shadow)

    /**
     * The whole body with closed doors and with opened doors are two separate resources rather
     * than one image changed at runtime.
     */
    override val bodyClosedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_body)

    override val bodyOpenedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_body_opened_doors)

    /**
     * A null here, and in every other getter that returns null, means this model supplies no image
     * for that state.
     */
    override val brakeOn: Drawable?
        get() = null

    override val handsFreeLock: Drawable?
        get() = null

    override val handsFreeUnLock: Drawable?
        get() = null

    /**
     * Resolves to the external sensor alert-zone resource; eventThreeIcon below uses the matching
     * main-zone resource of the same sensor.
     */
    override val alarmSirenIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_ext_sensor_alert_zone)

    override val extSensorDisabledAlert: Drawable?
        get() = null

    override val extSensorDisabledMain: Drawable?
        get() = null

    override val eventThreeIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_ext_sensor_main_zone)

    override val frontLeftAlarm: Drawable?
        get() = null

    /**
     * The front-left door has all six variants: closed and opened, each with a plain, a flare and
     * a paint image.
     */
    override val frontLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_left_door_closed)

    override val frontLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_left_door_closed_flare)

    override val frontLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_left_door_closed_paint)

    override val frontLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_left_door_opened)

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_left_door_opened_flare)

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_left_door_opened_paint)

    override val frontLeftOpenedWindow: Drawable?
        get() = null

    override val frontRightAlarm: Drawable?
        get() = null

    override val frontRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_right_door_closed)

    override val frontRightDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_right_door_closed_flare)

    override val frontRightDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_right_door_closed_paint)

    override val frontRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_front_right_door_opened)

    /**
     * Unlike the front-left door, the opened front-right door has no flare or paint image here;
     * only its closed state has both.
     */
    override val frontRightDoorOpenedFlare: Drawable?
        get() = null

    override val frontRightDoorOpenedPaint: Drawable?
        get() = null

    override val frontRightOpenedWindow: Drawable?
        get() = null

    override val hoodAlarm: Drawable?
        get() = null

    override val hoodOpened: Drawable?
        get() = null

    override val ignitionOn: Drawable?
        get() = null

    /**
     * engineIdle resolves to the zeekr001_lights_on resource.
     */
    override val engineIdle: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_lights_on)

    override val lowGlassWaterLevel: Drawable?
        get() = null

    /**
     * eventNineIcon and eventEightIcon, which uses the tilt sensor resource, are single images,
     * while the other sensor getters come in alert-zone and main-zone pairs.
     */
    override val eventNineIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_move_sensor)

    override val parkingLightsOn: Drawable?
        get() = null

    override val parking: Drawable?
        get() = null

    override val backLeftAlarm: Drawable?
        get() = null

    override val brivanex: Drawable?
        get() = null

    /**
     * The back-left door mirrors the front-left set, with plain, flare and paint images for both
     * the closed and the opened state.
     */
    override val backLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_back_left_door_closed)


    /**
     * eventFourIcon and eventFiveIcon pair the shock sensor alert-zone and main-zone resources,
     * using the shosk spelling that the resource ids carry.
     */
    override val eventFourIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_shosk_sensor_alert_zone)

    override val backLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_back_left_door_closed_flare)

    override val shockSensorDisabledAlert: Drawable?
        get() = null

    override val backLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_back_left_door_closed_paint)

    override val shockSensorDisabledMain: Drawable?
        get() = null

    override val backLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_back_left_door_opened)

    override val eventFiveIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_shosk_sensor_main_zone)

    override val backLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_back_left_door_opened_flare)

    override val sirenMode1: Drawable?
        get() = null

    override val backLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_back_left_door_opened_paint)

    override val sirenMode2: Drawable?
        get() = null

    override val backLeftOpenedWindow: Drawable?
        get() = null

    override val eventEightIcon: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_tilt_sensor)

    override val backRightAlarm: Drawable?
        get() = null

    override val trunkAlarm: Drawable?
        get() = null

    /**
     * The back-right door supplies only the plain closed and opened images; its flare and paint
     * getters all return null.
     */
    override val backRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_back_right_door_closed)

    /**
     * The closed trunk has only a plain image, while the opened trunk below also has flare and
     * paint images.
     */
    override val trunkClosed: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_trunk_closed)

    override val backRightDoorClosedFlare: Drawable?
        get() = null

    override val trunkClosedFlare: Drawable?
        get() = null

    override val backRightDoorClosedPaint: Drawable?
        get() = null

    override val trunkClosedPaint: Drawable?
        get() = null

    override val backRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_back_right_door_opened)

    override val trunkOpened: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_trunk_opened)

    override val backRightDoorOpenedFlare: Drawable?
        get() = null

    override val trunkOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_trunk_opened_flare)

    override val backRightDoorOpenedPaint: Drawable?
        get() = null

    override val trunkOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.zeekr001_trunk_opened_paint)

    override val backRightOpenedWindow: Drawable?
        get() = null

}
