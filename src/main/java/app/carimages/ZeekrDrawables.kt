/*
 * Supplies the status images for a second Zeekr image set. Each CarStatusDrawables getter is
 * overridden with either a ContextCompat.getDrawable lookup on a zeekr_ resource or null.
 * Construction turns off the inherited shineEnabled flag in an init block. Getters have no backing
 * fields and repeat the lookup on every read. Compared with Zeekr001Drawables2, more slots are
 * null here: every window, hands-free, ignition, brake, parking, siren mode and sensor-disabled
 * image, plus several right-side and closed-trunk layers.
 */
package app.carimages

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R.drawable as ZeekrDrawableIds

/**
 * As in Zeekr001Drawables2, context inside the getters is the inherited member, not the
 * constructor parameter.
 */
class ZeekrDrawables(context: Context) : CarStatusDrawables(context) {
    /**
     * The init block runs after the CarStatusDrawables constructor has finished, so this
     * assignment replaces whatever value the base class gave shineEnabled. Base-class code that
     * reads the flag during its own construction still sees the earlier value.
     */
    init {
        shineEnabled = false
    }

    /**
     * Returns the zeekr_shadow resource rather than null. The getter itself never checks
     * shineEnabled, so it returns the image regardless of the flag set above.
     */
    override val bodyShine: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_shadow)

    override val brakeOn: Drawable? get() = null

    /**
     * The alert-zone and main-zone images of the ext sensor exist, but both disabled variants are
     * null.
     */
    override val alarmSirenIcon: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_ext_sensor_alert_zone)

    override val extSensorDisabledAlert: Drawable? get() = null
    override val extSensorDisabledMain: Drawable? get() = null
    override val eventThreeIcon: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_ext_sensor_main_zone)

    override val frontLeftAlarm: Drawable? get() = null
    /**
     * The front left door has all six layers: base, flare and paint for both closed and opened.
     * Its window image is null.
     */
    override val frontLeftDoorClosed: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_left_door_closed)

    override val frontLeftDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_left_door_closed_flare)

    override val frontLeftDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_left_door_closed_paint)

    override val frontLeftDoorOpened: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_left_door_opened)

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_left_door_opened_flare)

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_left_door_opened_paint)

    override val frontLeftOpenedWindow: Drawable? get() = null
    override val frontRightAlarm: Drawable? get() = null
    override val frontRightDoorClosed: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_right_door_closed)

    override val frontRightDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_right_door_closed_flare)

    override val frontRightDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_right_door_closed_paint)

    override val frontRightDoorOpened: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_front_right_door_opened)

    /**
     * For the front right door only the closed base, closed flare, closed paint and opened base
     * images exist; the opened flare and paint getters return null.
     */
    override val frontRightDoorOpenedFlare: Drawable? get() = null
    override val frontRightDoorOpenedPaint: Drawable? get() = null
    override val frontRightOpenedWindow: Drawable? get() = null
    override val handsFreeLock: Drawable? get() = null
    override val handsFreeUnLock: Drawable? get() = null
    override val hoodAlarm: Drawable? get() = null
    override val hoodOpened: Drawable? get() = null
    override val ignitionOn: Drawable? get() = null
    /**
     * As in the other class, engineIdle reads the lights-on resource.
     */
    override val engineIdle: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_lights_on)

    override val lowGlassWaterLevel: Drawable? get() = null
    override val eventNineIcon: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_move_sensor)

    override val parkingLightsOn: Drawable? get() = null
    override val parking: Drawable? get() = null
    override val backLeftAlarm: Drawable? get() = null
    override val brivanex: Drawable? get() = null
    /**
     * The back left door has the full six layers, like the front left one.
     */
    override val backLeftDoorClosed: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_back_left_door_closed)

    /**
     * eventFourIcon and eventFiveIcon read resources spelled shosk_sensor. Identifiers must match
     * the generated R.drawable names exactly.
     */
    override val eventFourIcon: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_shosk_sensor_alert_zone)

    override val backLeftDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_back_left_door_closed_flare)

    override val shockSensorDisabledAlert: Drawable? get() = null
    override val backLeftDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_back_left_door_closed_paint)

    override val shockSensorDisabledMain: Drawable? get() = null
    override val backLeftDoorOpened: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_back_left_door_opened)

    override val eventFiveIcon: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_shosk_sensor_main_zone)

    override val backLeftDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_back_left_door_opened_flare)

    override val sirenMode1: Drawable? get() = null
    override val backLeftDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_back_left_door_opened_paint)

    override val sirenMode2: Drawable? get() = null
    override val backLeftOpenedWindow: Drawable? get() = null
    override val eventEightIcon: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_tilt_sensor)

    override val backRightAlarm: Drawable? get() = null
    override val trunkAlarm: Drawable? get() = null
    /**
     * The back right door has only its closed and opened base images. All four of its flare and
     * paint getters return null.
     */
    override val backRightDoorClosed: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_back_right_door_closed)

    /**
     * The closed trunk has only a base image, while the opened trunk also has flare and paint
     * layers.
     */
    override val trunkClosed: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_trunk_closed)

    override val backRightDoorClosedFlare: Drawable? get() = null
    override val trunkClosedFlare: Drawable? get() = null
    override val backRightDoorClosedPaint: Drawable? get() = null
    override val trunkClosedPaint: Drawable? get() = null
    override val backRightDoorOpened: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_back_right_door_opened)

    override val trunkOpened: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_trunk_opened)

    override val backRightDoorOpenedFlare: Drawable? get() = null
    override val trunkOpenedFlare: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_trunk_opened_flare)

    override val backRightDoorOpenedPaint: Drawable? get() = null
    override val trunkOpenedPaint: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_trunk_opened_paint)

    override val backRightOpenedWindow: Drawable? get() = null

    override val bodyBaseFlare: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_body_flare)

    override val bodyBasePaint: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_body_paint)

    /**
     * Unlike Zeekr001Drawables2, this class uses separate closed-door and opened-door body images,
     * so the body itself changes with door state.
     */
    override val bodyClosedDoors: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_body)

    override val bodyOpenedDoors: Drawable?
        get() = h_2.getDrawable(context, ZeekrDrawableIds.zeekr_body_opened_doors)
}
