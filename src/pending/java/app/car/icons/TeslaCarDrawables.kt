package app.car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import x2.h_2

/**
 * Supplies the top-view icons for this car model. Each door and the trunk come as a base image
 * plus separate Flare and Paint drawables, and each has one set for opened and one for closed.
 * Keep all three in step when a part's artwork changes. A getter that returns null gives the
 * caller no image for that state.
 */
class TeslaCarDrawables(context: Context) : CarStatusDrawables(context) {
    /**
     * The siren icon reuses the external sensor's alert-zone artwork, so it looks the same as that
     * zone's event icon.
     */
    override fun getAlarmSirenIcon(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_alert_zone_top)
    }

    override fun getBackLeftAlarm(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_alarmed_top)
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_top)
    }

    /**
     * Flare and Paint are separate resources from the base door image, so changing one of the
     * three leaves the other two as they are.
     */
    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_top_flare)
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_top_paint)
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_top)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_top_flare)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_top_paint)
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_left_window_opened_top)
    }

    override fun getBackRightAlarm(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_alarmed_top)
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_closed_top)
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_closed_top_flare)
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_closed_top_paint)
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_opened_top)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_opened_top_flare)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_door_opened_top_paint)
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_back_right_window_opened_top)
    }

    /**
     * The body flare and paint have no opened or closed variant, so one pair serves both door
     * states.
     */
    override fun getBodyBaseFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_body_top_flare)
    }

    override fun getBodyBasePaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_body_top_paint)
    }

    /**
     * Closed and opened doors both map to the same body resource, so the body image never changes
     * with door state. Door state is shown only through the per-door drawables.
     */
    override fun getBodyClosedDoors(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_body_top)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_body_top)
    }

    /**
     * This model has no body shine image, so the caller gets null here.
     */
    override fun getBodyShine(): Drawable? {
        return null
    }

    override fun getBrakeOn(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_brakes_on_top)
    }

    /**
     * No engine-idle image is supplied for this model, so this is always null.
     */
    override fun getEngineIdle(): Drawable? {
        return null
    }

    /**
     * Event numbers map to sensor zones as follows. Three is the external main zone, Four the
     * shock alert zone, Five the shock main zone, Eight tilt and Nine move. Other event numbers
     * are not overridden in this class.
     */
    override fun getEventFiveIcon(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_shosk_sensor_main_zone_top)
    }

    override fun getEventFourIcon(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_shosk_sensor_alert_zone_top)
    }

    override fun getEventNineIcon(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_move_sensor)
    }

    override fun getEventEightIcon(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_tilt_sensor)
    }

    override fun getEventThreeIcon(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_main_zone_top)
    }

    /**
     * The disabled-state icons use the "_off" artwork for each zone. They pair with the
     * active-zone icons above: the external alert zone with the siren icon and the external main
     * zone with event three.
     */
    override fun getExtSensorDisabledAlert(): Drawable? {
        return h_2.getDrawable(
            context,
            TeslaxDrawables.teslax_ext_sensor_alert_zone_off_top
        )
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_main_zone_off_top)
    }

    override fun getFrontLeftAlarm(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_alarmed_top)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_top)
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_top_flare)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_top_paint)
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_top)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_top_flare)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_top_paint)
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_left_window_opened_top)
    }

    override fun getFrontRightAlarm(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_top)
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_top_flare)
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_top_paint)
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_opened_top)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_opened_top_flare)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_door_opened_top_paint)
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_front_right_window_opened_top)
    }

    override fun getHandsFreeLock(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_hf_lock)
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_hf_unlock)
    }

    override fun getHoodAlarm(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_hood_alarmed_top)
    }

    override fun getHoodOpened(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_hood_alarmed_top)
    }

    override fun getIgnitionOn(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_ignition_on_top)
    }

    override fun getLowGlassWaterLevel(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_empty_water_top)
    }

    override fun getParking(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_parking_on_top)
    }

    /**
     * No parking-lights image is supplied for this model, so this is always null.
     */
    override fun getParkingLightsOn(): Drawable? {
        return null
    }

    /**
     * No brivanex image is supplied for this model, so this is always null.
     */
    override fun getBrivanex(): Drawable? {
        return null
    }

    /**
     * The shock alert and main zones use "_off" artwork here. Their active images are event four
     * and event five.
     */
    override fun getShockSensorDisabledAlert(): Drawable? {
        return h_2.getDrawable(
            context,
            TeslaxDrawables.teslax_shock_sensor_alert_zone_off_top
        )
    }

    override fun getShockSensorDisabledMain(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_shock_sensor_main_zone_off_top)
    }

    /**
     * The two siren modes each have their own resource. Adding a mode means adding both a resource
     * and a getter.
     */
    override fun getSirenMode1(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_siren_mode_1_top)
    }

    override fun getSirenMode2(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_siren_mode_2_top)
    }

    override fun getTrunkAlarm(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_alamed_top)
    }

    override fun getTrunkClosed(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_closed_top)
    }

    override fun getTrunkClosedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_closed_top_flare)
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_closed_top_paint)
    }

    override fun getTrunkOpened(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_top)
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_top_flare)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return h_2.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_top_paint)
    }
}
