/*
 * Supplies the top-view car status images for one model. It does this by overriding each image
 * getter of CarStatusDrawables with a ContextCompat.getDrawable lookup on a resource from the
 * app's drawable table, or with null. Every getter is a custom get() with no backing field, so
 * each read repeats the lookup and returns whatever getDrawable gives back; nothing is cached
 * between reads. The class keeps no state of its own and needs no call order beyond construction.
 * Any code that reads these getters must handle null, because several slots have no image for this
 * model.
 */
package app.carimages

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.drawable as DrawableIds
import androidx.core.content.ContextCompat as h_2

/**
 * The constructor's context is only passed on to CarStatusDrawables. Inside the getters, context
 * resolves to the inherited member, because a plain constructor parameter is not visible from
 * property getters. Unlike ZeekrDrawables, this class leaves shineEnabled at whatever the base
 * class sets.
 */
class Zeekr001Drawables2(context: Context) : CarStatusDrawables(context) {
    /**
     * Null marks a slot this model has no image for. The other null getters below (alarm overlays,
     * hood, parking lights, brivanex) follow the same rule.
     */
    override val bodyShine: Drawable? get() = null

    /**
     * Most non-null getters here read a resource whose name carries _top. The exceptions are the
     * hands-free lock and unlock images and the move and tilt sensor icons, which have no _top in
     * their resource names.
     */
    override val brakeOn: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_brakes_on_top)

    /**
     * alarmSirenIcon reads the ext sensor alert-zone image, and eventThreeIcon below reads the ext
     * sensor main-zone image. The two disabled getters between them read the matching resources
     * with _off_ in the name.
     */
    override val alarmSirenIcon: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_ext_sensor_alert_zone_top)

    override val extSensorDisabledAlert: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_ext_sensor_alert_zone_off_top)

    override val extSensorDisabledMain: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_ext_sensor_main_zone_off_top)

    override val eventThreeIcon: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_ext_sensor_main_zone_top)

    override val frontLeftAlarm: Drawable? get() = null
    /**
     * Each door has three layers per state: a base image, a _flare image and a _paint image, each
     * read through its own getter. The opened and closed states use separate resource sets, so all
     * six getters must be kept in step when a door's artwork changes.
     */
    override val frontLeftDoorClosed: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_left_door_closed_top)

    override val frontLeftDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_left_door_closed_top_flare)

    override val frontLeftDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_left_door_closed_top_paint)

    override val frontLeftDoorOpened: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_left_door_opened_top)

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_left_door_opened_top_flare)

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_left_door_opened_top_paint)

    /**
     * Window images exist only for the opened state; there is no closed-window getter to pair with
     * this one.
     */
    override val frontLeftOpenedWindow: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_left_window_opened_top)

    override val frontRightAlarm: Drawable? get() = null
    override val frontRightDoorClosed: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_right_door_closed_top)

    override val frontRightDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_right_door_closed_top_flare)

    override val frontRightDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_right_door_closed_top_paint)

    override val frontRightDoorOpened: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_right_door_opened_top)

    override val frontRightDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_right_door_opened_top_flare)

    override val frontRightDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_right_door_opened_top_paint)

    override val frontRightOpenedWindow: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_front_right_window_opened_top)

    override val handsFreeLock: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_hf_lock)

    override val handsFreeUnLock: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_hf_unlock)

    override val hoodAlarm: Drawable? get() = null
    override val hoodOpened: Drawable? get() = null
    override val ignitionOn: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_ignition_on_top)

    /**
     * The engineIdle getter returns the lights-on resource, and this class has no separate idle
     * image.
     */
    override val engineIdle: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_lights_on_top)

    override val lowGlassWaterLevel: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_empty_water_top)

    /**
     * eventNineIcon reads the move sensor image and eventEightIcon further down reads the tilt
     * sensor image. Neither has a _top suffix or a disabled variant here.
     */
    override val eventNineIcon: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_move_sensor)

    override val parkingLightsOn: Drawable? get() = null

    override val parking: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_parking_on_top)

    override val backLeftAlarm: Drawable? get() = null
    override val brivanex: Drawable? get() = null
    override val backLeftDoorClosed: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_left_door_closed_top)


    /**
     * R.drawable field names are generated from the resource file names, so each identifier must
     * match its file exactly as spelled. The alert and main-zone icons read resources spelled
     * shosk_sensor, while the two disabled getters read shock_sensor resources.
     */
    override val eventFourIcon: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_shosk_sensor_alert_zone_top)


    override val backLeftDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_left_door_closed_top_flare)

    override val shockSensorDisabledAlert: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_shock_sensor_alert_zone_off_top)

    override val backLeftDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_left_door_closed_top_paint)

    override val shockSensorDisabledMain: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_shock_sensor_main_zone_off_top)

    override val backLeftDoorOpened: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_left_door_opened_top)

    override val eventFiveIcon: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_shosk_sensor_main_zone_top)

    override val backLeftDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_left_door_opened_top_flare)

    /**
     * The two siren modes each have their own image, and neither falls back to the other.
     */
    override val sirenMode1: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_siren_mode_1_top)

    override val backLeftDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_left_door_opened_top_paint)

    override val sirenMode2: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_siren_mode_2_top)

    override val backLeftOpenedWindow: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_left_window_opened_top)

    override val eventEightIcon: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_tilt_sensor)

    override val backRightAlarm: Drawable? get() = null
    override val trunkAlarm: Drawable? get() = null
    override val backRightDoorClosed: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_right_door_closed_top)

    /**
     * The trunk uses the same three-layer scheme as the doors (base, _flare, _paint) for both the
     * closed and the opened state, giving six trunk getters in all.
     */
    override val trunkClosed: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_trunk_closed_top)

    override val backRightDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_right_door_closed_top_flare)

    override val trunkClosedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_trunk_closed_top_flare)

    override val backRightDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_right_door_closed_top_paint)

    override val trunkClosedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_trunk_closed_top_paint)

    override val backRightDoorOpened: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_right_door_opened_top)

    override val trunkOpened: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_trunk_opened_top)

    override val backRightDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_right_door_opened_top_flare)

    override val trunkOpenedFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_trunk_opened_top_flare)

    override val backRightDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_right_door_opened_top_paint)

    override val trunkOpenedPaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_trunk_opened_top_paint)

    override val backRightOpenedWindow: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_back_right_window_opened_top)

    /**
     * The body flare and paint layers do not depend on door state; the same pair serves whichever
     * body image below is drawn.
     */
    override val bodyBaseFlare: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_body_top_flare)

    override val bodyBasePaint: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_body_top_paint)

    /**
     * bodyClosedDoors and bodyOpenedDoors both load zeekr001_body_top, so the body image is
     * identical for either door state. Door state shows only through the per-door layers. In
     * ZeekrDrawables these two getters load different resources.
     */
    override val bodyClosedDoors: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_body_top)

    override val bodyOpenedDoors: Drawable?
        get() = h_2.getDrawable(context, DrawableIds.zeekr001_body_top)
}
