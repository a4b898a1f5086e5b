package app.carmodel.drawables

import app.dordadex.CarStatusDrawables
import android.content.Context
import android.graphics.drawable.Drawable
import res.DrawableLoader

/**
 * Each getter fetches its resource from DrawableLoader on every call, and nothing is cached in
 * this class. Callers that draw often should keep the result.
 */
class VehicleMarkerProvider(context: Context) : CarStatusDrawables(context) {
    override fun getFrontLeftDoorClosed(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_closed_top)
    override fun getFrontLeftDoorOpened(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_opened_top)
    override fun getFrontLeftOpenedWindow(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_window_opened_top)
    override fun getFrontRightDoorClosed(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_closed_top)
    override fun getFrontRightDoorOpened(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_opened_top)
    /**
     * With no declared type, the return type is inferred from DrawableLoader.getDrawable, and it
     * must still fit the overridden signature.
     */
    override fun getFrontRightOpenedWindow() = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_window_opened_top)
    override fun getBackLeftDoorClosed(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_closed_top)
    override fun getBackLeftDoorOpened(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_opened_top)
    override fun getBackLeftOpenedWindow() = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_window_opened_top)
    override fun getBackRightDoorClosed(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_closed_top)
    override fun getBackRightDoorOpened(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_opened_top)
    override fun getBackRightOpenedWindow(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_window_opened_top)
    override fun getTrunkClosed(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_closed_top)
    override fun getTrunkOpened(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_opened_top)
    /**
     * Event five and four map to the shosk sensor main and alert zones, and event three to the
     * external sensor main zone.
     */
    override fun getEventFiveIcon(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_shosk_sensor_main_zone_top)
    override fun getEventFourIcon(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_shosk_sensor_alert_zone_top)
    override fun getEventThreeIcon(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_ext_sensor_main_zone_top)
    override fun getHandsFreeUnLock(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_hf_unlock)
    override fun getHandsFreeLock(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_hf_lock)
    override fun getBrakeOn(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_brakes_on_top)
    override fun getLowGlassWaterLevel(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_empty_water_top)
    override fun getEventNineIcon(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_move_sensor)
    override fun getEventEightIcon(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_tilt_sensor)
    override fun getSirenMode1(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_siren_mode_1_top)
    override fun getSirenMode2(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_siren_mode_2_top)
    override fun getExtSensorDisabledAlert() = DrawableLoader.getDrawable(context, DrawableIds.m9_ext_sensor_alert_zone_off_top)
    override fun getExtSensorDisabledMain() = DrawableLoader.getDrawable(context, DrawableIds.m9_ext_sensor_main_zone_off_top)
    override fun getShockSensorDisabledAlert() = DrawableLoader.getDrawable(context, DrawableIds.m9_shock_sensor_alert_zone_off_top)
    override fun getShockSensorDisabledMain() = DrawableLoader.getDrawable(context, DrawableIds.m9_shock_sensor_main_zone_off_top)
    /**
     * The siren icon reuses the external sensor alert-zone image, and the event icons below map to
     * sensor zones too. Changing one of these resources also changes the icon for that other
     * state.
     */
    override fun getAlarmSirenIcon(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_ext_sensor_alert_zone_top)
    override fun getIgnitionOn(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_ignition_on_top)
    override fun getParking(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_parking_on_top)
    /**
     * This returns null while the base, flare and paint bodies all have resources, so any caller
     * drawing a shine layer has to skip it here.
     */
    override fun getBodyShine(): Drawable? = null
    /**
     * The opened-body and closed-body getters return the same m9_body_top resource, so the body
     * layer never changes with door state. Door state shows only through the per-door layers.
     */
    override fun getBodyOpenedDoors(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_body_top)
    override fun getBodyClosedDoors(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_body_top)

    /**
     * Flare layers mirror the door, trunk and body parts above with a _flare suffix. A part added
     * or renamed there needs a matching flare and paint resource, or this set falls out of step.
     */
    override fun getFrontLeftDoorClosedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_closed_top_flare)
    override fun getFrontRightDoorClosedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_closed_top_flare)
    override fun getBackLeftDoorClosedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_closed_top_flare)
    override fun getBackRightDoorClosedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_closed_top_flare)
    override fun getTrunkClosedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_closed_top_flare)
    override fun getFrontLeftDoorOpenedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_opened_top_flare)
    override fun getFrontRightDoorOpenedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_opened_top_flare)
    override fun getBackLeftDoorOpenedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_opened_top_flare)
    override fun getBackRightDoorOpenedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_opened_top_flare)
    override fun getTrunkOpenedFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_opened_top_flare)
    override fun getBodyBaseFlare(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_body_top_flare)

    /**
     * Paint layers follow the same part list with a _paint suffix and must stay in step with the
     * base and flare sets.
     */
    override fun getFrontLeftDoorClosedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_closed_top_paint)
    override fun getFrontRightDoorClosedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_closed_top_paint)
    override fun getBackLeftDoorClosedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_closed_top_paint)
    override fun getBackRightDoorClosedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_closed_top_paint)
    override fun getTrunkClosedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_closed_top_paint)
    override fun getFrontLeftDoorOpenedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_left_door_opened_top_paint)
    override fun getFrontRightDoorOpenedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_front_right_door_opened_top_paint)
    override fun getBackLeftDoorOpenedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_left_door_opened_top_paint)
    override fun getBackRightDoorOpenedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_back_right_door_opened_top_paint)
    override fun getTrunkOpenedPaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_trunk_opened_top_paint)
    override fun getBodyBasePaint(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.m9_body_top_paint)

    /**
     * No resource in this set covers these states, so each returns null. Callers must treat null
     * as "draw nothing" rather than fail.
     */
    override fun getEngineIdle(): Drawable? = null
    override fun getFrontLeftAlarm(): Drawable? = null
    override fun getFrontRightAlarm(): Drawable? = null
    override fun getBackLeftAlarm(): Drawable? = null
    override fun getBackRightAlarm(): Drawable? = null
    override fun getTrunkAlarm(): Drawable? = null
    override fun getHoodAlarm(): Drawable? = null
    override fun getHoodOpened(): Drawable? = null
    override fun getParkingLightsOn(): Drawable? = null
    override fun getBrivanex(): Drawable? = null
}
