/*
 * Supplies the top-view car status images that the CarStatusDrawables base declares, each one
 * loaded on demand from this app's drawable resources through ContextCompat. Every override is a
 * getter with no backing field, so each read performs a fresh resource lookup and nothing is
 * cached between reads. The images fall into per-part door, window and trunk states, sensor and
 * mode icons, and matching flare and paint layers for each door, the trunk and the body. Images
 * that have no resource here are overridden to return null.
 */
package app.carmodel.drawables

import app.dordadex.CarStatusDrawables
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat as DrawableLoader
import ru.melritra.connect.R.drawable as DrawableIds

/**
 * The constructor argument is only handed on to the base. A plain constructor parameter is not
 * visible inside property getters, so every `context` below resolves to the member inherited from
 * CarStatusDrawables.
 */
class VehicleMarkerProvider(context: Context) : CarStatusDrawables(context) {
    /**
     * The lookup is repeated on every read because each override is a `get()`. A caller that needs
     * the same image several times, such as during drawing, should keep the returned Drawable
     * rather than read the property again.
     */
    override val frontLeftDoorClosed: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_closed_top)
    override val frontLeftDoorOpened: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_opened_top)
    override val frontLeftOpenedWindow: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_window_opened_top)
    override val frontRightDoorClosed: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_closed_top)
    override val frontRightDoorOpened: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_opened_top)
    /**
     * The type is left out here, so it is inferred from ContextCompat.getDrawable, which returns
     * Drawable?. It is therefore the same nullable type as the explicitly typed overrides.
     */
    override val frontRightOpenedWindow get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_window_opened_top)
    override val backLeftDoorClosed: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_closed_top)
    override val backLeftDoorOpened: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_opened_top)
    override val backLeftOpenedWindow get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_window_opened_top)
    override val backRightDoorClosed: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_closed_top)
    override val backRightDoorOpened: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_opened_top)
    override val backRightOpenedWindow: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_window_opened_top)
    override val trunkClosed: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_closed_top)
    override val trunkOpened: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_opened_top)
    /**
     * Three numbered event icons map to sensor zone images by resource name. Five takes the shock
     * sensor main zone, four takes the shock sensor alert zone, and three (next lines) takes the
     * external sensor main zone.
     */
    override val eventFiveIcon: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_shosk_sensor_main_zone_top)
    override val eventFourIcon: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_shosk_sensor_alert_zone_top)
    override val eventThreeIcon: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_ext_sensor_main_zone_top)
    override val handsFreeUnLock: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_hf_unlock)
    override val handsFreeLock: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_hf_lock)
    override val brakeOn: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_brakes_on_top)
    override val lowGlassWaterLevel: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_empty_water_top)
    /**
     * Events nine and eight use the move and tilt sensor images. These two resources, like the
     * hands-free pair above, carry no `_top` suffix.
     */
    override val eventNineIcon: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_move_sensor)
    override val eventEightIcon: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_tilt_sensor)
    override val sirenMode1: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_siren_mode_1_top)
    override val sirenMode2: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_siren_mode_2_top)
    override val extSensorDisabledAlert get() = DrawableLoader.getDrawable(context, DrawableIds.m9_ext_sensor_alert_zone_off_top)
    override val extSensorDisabledMain get() = DrawableLoader.getDrawable(context, DrawableIds.m9_ext_sensor_main_zone_off_top)
    override val shockSensorDisabledAlert get() = DrawableLoader.getDrawable(context, DrawableIds.m9_shock_sensor_alert_zone_off_top)
    override val shockSensorDisabledMain get() = DrawableLoader.getDrawable(context, DrawableIds.m9_shock_sensor_main_zone_off_top)
    /**
     * The alarm siren icon reuses the external sensor alert zone image rather than a
     * siren-specific resource.
     */
    override val alarmSirenIcon: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_ext_sensor_alert_zone_top)
    override val ignitionOn: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_ignition_on_top)
    override val parking: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_parking_on_top)
    /**
     * No body shine image is supplied, so this read always returns null.
     */
    override val bodyShine: Drawable? get() = null
    /**
     * The opened-doors body and the closed-doors body (next line) both load the same body
     * resource. The body layer therefore looks identical whatever the door state is.
     */
    override val bodyOpenedDoors: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_body_top)
    override val bodyClosedDoors: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_body_top)

    /**
     * The flare layer has eleven images: closed and opened states for the four doors and the
     * trunk, plus the body base. Each uses the matching `_flare` resource.
     */
    override val frontLeftDoorClosedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_closed_top_flare)
    override val frontRightDoorClosedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_closed_top_flare)
    override val backLeftDoorClosedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_closed_top_flare)
    override val backRightDoorClosedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_closed_top_flare)
    override val trunkClosedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_closed_top_flare)
    override val frontLeftDoorOpenedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_opened_top_flare)
    override val frontRightDoorOpenedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_opened_top_flare)
    override val backLeftDoorOpenedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_opened_top_flare)
    override val backRightDoorOpenedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_opened_top_flare)
    override val trunkOpenedFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_opened_top_flare)
    override val bodyBaseFlare: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_body_top_flare)

    /**
     * The paint layer mirrors the flare layer one-to-one, using `_paint` resources. A part that
     * has a flare image also has a paint image for the same state.
     */
    override val frontLeftDoorClosedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_closed_top_paint)
    override val frontRightDoorClosedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_closed_top_paint)
    override val backLeftDoorClosedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_closed_top_paint)
    override val backRightDoorClosedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_closed_top_paint)
    override val trunkClosedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_closed_top_paint)
    override val frontLeftDoorOpenedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_opened_top_paint)
    override val frontRightDoorOpenedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_opened_top_paint)
    override val backLeftDoorOpenedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_opened_top_paint)
    override val backRightDoorOpenedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_opened_top_paint)
    override val trunkOpenedPaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_opened_top_paint)
    override val bodyBasePaint: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.m9_body_top_paint)

    /**
     * The ten getters from here to the end of the class return null unconditionally. They cover
     * engine idle, per-door, trunk and hood alarms, the opened hood, parking lights and brivanex.
     */
    override val engineIdle: Drawable? get() = null
    override val frontLeftAlarm: Drawable? get() = null
    override val frontRightAlarm: Drawable? get() = null
    override val backLeftAlarm: Drawable? get() = null
    override val backRightAlarm: Drawable? get() = null
    override val trunkAlarm: Drawable? get() = null
    override val hoodAlarm: Drawable? get() = null
    override val hoodOpened: Drawable? get() = null
    override val parkingLightsOn: Drawable? get() = null
    override val brivanex: Drawable? get() = null
}
