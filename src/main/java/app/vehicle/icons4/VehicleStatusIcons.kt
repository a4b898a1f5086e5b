/*
 * Supplies the vehicle status artwork that the CarStatusDrawables base class asks for, by
 * overriding its drawable properties. Each override that is not fixed to null looks up a resource
 * id through ContextCompat against the base class's context every time it is read. Nothing is
 * cached, so each read can return a new drawable object. Door and trunk states each come as an
 * outline resource plus separate paint and flare resources. The alarm variants reuse the matching
 * opened resource and tint it, and properties with no artwork here are constant null, so callers
 * must handle a missing image.
 */
package app.vehicle.icons4

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import app.concurrent.tint
import androidx.core.content.ContextCompat as DrawableLoader
import ru.melritra.connect.R.drawable as VehicleDrawableIds

/**
 * The constructor's context is only passed up to the base class and is not stored here. Every
 * getter below reads the base class's context member, so resources resolve against whatever
 * context the base holds.
 */
class VehicleStatusIcons(context: Context) : CarStatusDrawables(context) {

    /**
     * The body is split into flare, shine and paint resources, each loaded by its own getter so
     * any one piece can be requested on its own.
     */
    override val bodyBaseFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_body_flare_top)

    override val bodyShine: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_body_top_shine)

    override val bodyBasePaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_body_paint_top)

    override val brakeOn: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_brakes_on_top)

    /**
     * The four disabled-zone getters cover the alert and main zones of both the external and the
     * shock sensor, and they differ only in the resource id they load.
     */
    override val extSensorDisabledAlert: Drawable?
        get() = DrawableLoader.getDrawable(
            context,
            VehicleDrawableIds.vx_ext_sensor_alert_zone_off_top
        )

    override val extSensorDisabledMain: Drawable?
        get() = DrawableLoader.getDrawable(
            context,
            VehicleDrawableIds.vx_ext_sensor_main_zone_off_top
        )

    override val shockSensorDisabledAlert: Drawable?
        get() = DrawableLoader.getDrawable(
            context,
            VehicleDrawableIds.vx_shock_sensor_alert_zone_off_top
        )

    override val shockSensorDisabledMain: Drawable?
        get() = DrawableLoader.getDrawable(
            context,
            VehicleDrawableIds.vx_shock_sensor_main_zone_off_top
        )

    override val ignitionOn: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_ignition_on_top)

    override val parking: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_parking_on_top)

    override val handsFreeUnLock: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_hf_unlock)

    override val handsFreeLock: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_hf_lock)

    override val sirenMode1: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_siren_mode_1_top)

    override val sirenMode2: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_siren_mode_2_top)

    /**
     * This reuses the external sensor alert zone resource instead of a dedicated siren id, so
     * replacing that resource also changes this icon.
     */
    override val alarmSirenIcon: Drawable?
        get() = DrawableLoader.getDrawable(
            context,
            VehicleDrawableIds.vx_ext_sensor_alert_zone_top
        )

    /**
     * This is a stored constant rather than a getter, so it is null on every read; this set has no
     * parking lights artwork, and drawing code has to skip it.
     */
    override val parkingLightsOn: Drawable? = null

    /**
     * Also fixed to null, so no engine idle picture is ever returned from this class.
     */
    override val engineIdle: Drawable? = null

    // оповещение датчика удара
    override val eventFourIcon: Drawable?
        get() = DrawableLoader.getDrawable(
            context,
            VehicleDrawableIds.vx_shosk_sensor_alert_zone_top
        )

    // основная охрана датчика удара
    override val eventFiveIcon: Drawable?
        get() = DrawableLoader.getDrawable(
            context,
            VehicleDrawableIds.vx_shosk_sensor_main_zone_top
        )

    // основная зона внешнего датчика
    override val eventThreeIcon: Drawable?
        get() = DrawableLoader.getDrawable(
            context,
            VehicleDrawableIds.vx_ext_sensor_main_zone_top
        )

    // датчик наклона
    override val eventEightIcon: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_tilt_sensor)

    // срабатывание датчика движения
    override val eventNineIcon: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_move_sensor)

    //warning light for low glass water level
    override val lowGlassWaterLevel: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_empty_water_top)

    //car preheating
    override val brivanex: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_brivanex_enabled_top)

    /**
     * Closed trunk uses three independent resources: outline, paint and flare. Each is fetched
     * separately, so asking for one never loads the other two.
     */
    override val trunkClosed: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_trunk_closed_top)
    override val trunkClosedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_trunk_paint_top)
    override val trunkClosedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_trunk_flare_top)


    /**
     * Opened trunk mirrors the closed trio with the opened ids, and trunkAlarm below reuses the
     * first of these.
     */
    override val trunkOpened: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_trunk_opened_top)
    override val trunkOpenedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_trunk_opened_paint_top)
    override val trunkOpenedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_trunk_opened_flare_top)


    /**
     * Loads the same resource as trunkOpened, then passes it to the tint helper with a fixed color
     * string. Because loading happens on every read, the tint call also runs again on each access
     * rather than once.
     */
    override val trunkAlarm: Drawable?
        get() {
            val drawable = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_trunk_opened_top)
            // The guard keeps tint from being reached when loading gives null; in that case null
            // flows straight to the return, just as with the plain getters.
            if (drawable != null) {
                drawable.tint("#BA162E")
            }

            return drawable
        }

    /**
     * The hood has neither opened nor alarm artwork in this set, so both hood properties stay null
     * for every read.
     */
    override val hoodOpened: Drawable? = null

    override val hoodAlarm: Drawable? = null

    override val bodyClosedDoors: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_body_closed_doors_top)

    override val bodyOpenedDoors: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_body_closed_doors_top)

    /**
     * Front left door group: closed trio, opened trio, open window, then alarm. The front right
     * and both back doors repeat this layout with matching ids, so a new door state has to be
     * added to all four groups to stay consistent.
     */
    override val frontLeftDoorClosed: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_left_door_closed_top)
    override val frontLeftDoorClosedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_left_door_paint_top)
    override val frontLeftDoorClosedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_left_door_flare_top)

    override val frontLeftDoorOpened: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened_top)
    override val frontLeftDoorOpenedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened_paint_top)
    override val frontLeftDoorOpenedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened_flare_top)

    /**
     * The open window is a single resource with no paint or flare counterpart, unlike the door
     * states.
     */
    override val frontLeftOpenedWindow: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_left_window_opened_top)

    /**
     * Same steps as trunkAlarm: load the front left opened-door resource, tint it with the fixed
     * color string only if it is non-null, and return the result, which may be null.
     */
    override val frontLeftAlarm: Drawable?
        get() {
            val drawable = DrawableLoader
                .getDrawable(
                    context, VehicleDrawableIds.vx_front_left_door_opened_top
                )

            if (drawable != null) {
                drawable.tint("#BA162E")
            }

            return drawable
        }

    /**
     * Front right door uses the same closed, opened and window layout as the front left, with
     * right-side ids.
     */
    override val frontRightDoorClosed: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_right_door_closed_top)
    override val frontRightDoorClosedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_right_door_paint_top)
    override val frontRightDoorClosedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_right_door_flare_top)

    override val frontRightDoorOpened: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened_top)
    override val frontRightDoorOpenedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened_paint_top)
    override val frontRightDoorOpenedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened_flare_top)

    override val frontRightOpenedWindow: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_front_right_window_opened_top)

    /**
     * Loads the front right opened-door resource and tints it; a null from loading skips the tint
     * and is returned unchanged.
     */
    override val frontRightAlarm: Drawable?
        get() {
            val drawable = DrawableLoader
                .getDrawable(
                    context, VehicleDrawableIds.vx_front_right_door_opened_top
                )

            if (drawable != null) {
                drawable.tint("#BA162E")
            }

            return drawable
        }

    /**
     * Back left door repeats the front-door layout with back-left ids.
     */
    override val backLeftDoorClosed: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_left_door_closed_top)
    override val backLeftDoorClosedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_left_door_paint_top)
    override val backLeftDoorClosedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_left_door_flare_top)

    override val backLeftDoorOpened: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened_top)
    override val backLeftDoorOpenedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened_paint_top)
    override val backLeftDoorOpenedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened_flare_top)

    override val backLeftOpenedWindow: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_left_window_opened_top)

    /**
     * Tinted copy of the back left opened-door resource, produced fresh on each read, with null
     * passed through untouched.
     */
    override val backLeftAlarm: Drawable?
        get() {
            val drawable = DrawableLoader
                .getDrawable(
                    context, VehicleDrawableIds.vx_back_left_door_opened_top
                )

            if (drawable != null) {
                drawable.tint("#BA162E")
            }

            return drawable
        }

    /**
     * Back right door repeats the front-door layout with back-right ids.
     */
    override val backRightDoorClosed: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_right_door_closed_top)
    override val backRightDoorClosedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_right_door_paint_top)
    override val backRightDoorClosedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_right_door_flare_top)

    override val backRightDoorOpened: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened_top)
    override val backRightDoorOpenedPaint: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened_paint_top)
    override val backRightDoorOpenedFlare: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened_flare_top)

    override val backRightOpenedWindow: Drawable?
        get() = DrawableLoader.getDrawable(context, VehicleDrawableIds.vx_back_right_window_opened_top)

    /**
     * Last alarm getter, identical in shape to the other three door alarms but using the back
     * right opened-door id; any change to the tint color has to be repeated in all five alarm
     * getters, since each holds its own copy of the string.
     */
    override val backRightAlarm: Drawable?
        get() {
            val drawable = DrawableLoader
                .getDrawable(
                    context, VehicleDrawableIds.vx_back_right_door_opened_top
                )

            if (drawable != null) {
                drawable.tint("#BA162E")
            }

            return drawable
        }
}
