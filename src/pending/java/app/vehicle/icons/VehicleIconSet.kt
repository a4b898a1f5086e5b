package app.vehicle.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat
import extensions.applyTint

/**
 * Supplies every CarStatusDrawables slot from lx_ drawables. Each call loads a new drawable
 * through ContextCompat, so nothing is cached between calls. Doors and trunk come as paint, flare
 * and outline layers for both the opened and closed states.
 */
class VehicleIconSet(context: Context) : CarStatusDrawables(context) {
    override fun getBodyBasePaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_body_paint_top)

    override fun getBodyBaseFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_body_flare_top)

    override fun getBodyShine(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_body_top_shine)

    override fun getTrunkOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_trunk_opened_paint_top)

    override fun getTrunkOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_trunk_opened_flare_top)

    override fun getTrunkOpened(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_trunk_opened_top)

    /**
     * Trunk alarm reuses the opened-trunk picture and tints it with the color string. If loading
     * gives null, the safe call skips the tint and null is returned. The back-right, back-left,
     * front-right and front-left alarm getters follow the same pattern with their own opened-door
     * pictures.
     */
    override fun getTrunkAlarm(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_trunk_opened_top)?.apply { applyTint("#BA162E") }

    override fun getTrunkClosedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_trunk_paint_top)

    override fun getTrunkClosedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_trunk_flare_top)

    override fun getTrunkClosed(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_trunk_closed_top)

    override fun getBackRightOpenedWindow(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_right_window_opened_top)

    override fun getBackRightDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_opened_paint_top)

    override fun getBackRightDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_opened_flare_top)

    override fun getBackRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_opened_top)

    override fun getBackRightDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_paint_top)

    override fun getBackRightDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_flare_top)

    override fun getBackRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_closed_top)

    override fun getBackRightAlarm(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_opened_top)?.apply { applyTint("#BA162E") }

    override fun getBackLeftOpenedWindow(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_left_window_opened_top)

    /**
     * Event five and event four use the main-zone and alert-zone shock sensor pictures. The
     * zone-off variants come from the getShockSensorDisabled getters.
     */
    override fun getEventFiveIcon(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_shosk_sensor_main_zone_top)

    override fun getBackLeftDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_opened_paint_top)

    override fun getBackLeftDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_opened_flare_top)

    override fun getBackLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_opened_top)

    override fun getBackLeftDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_paint_top)

    override fun getEventFourIcon(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_shosk_sensor_alert_zone_top)

    override fun getBackLeftDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_flare_top)

    override fun getBackLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_closed_top)

    override fun getBackLeftAlarm(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_opened_top)?.apply { applyTint("#BA162E") }

    override fun getParking(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_parking_on_top)

    /**
     * This set has no parking-lights picture. It always returns null, so callers must handle a
     * missing layer.
     */
    override fun getParkingLightsOn(): Drawable? {
        return null
    }

    /**
     * Event nine and event eight use the move and tilt sensor pictures. Unlike most resources
     * here, these names have no _top suffix.
     */
    override fun getEventNineIcon(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_move_sensor)

    override fun getEventEightIcon(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_tilt_sensor)

    override fun getBrivanex(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_brivanex_enabled_top)

    override fun getLowGlassWaterLevel(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_empty_water_top)

    /**
     * No engine-idle picture. It always returns null, and ignition-on below is the only
     * engine-state image here.
     */
    override fun getEngineIdle(): Drawable? {
        return null
    }

    override fun getIgnitionOn(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.lx_ignition_on_top)
    }

    /**
     * Hood alarm and hood opened both always return null. Unlike the doors and trunk, the hood has
     * no opened or tinted variant in this set.
     */
    override fun getHoodAlarm(): Drawable? {
        return null
    }

    override fun getHoodOpened(): Drawable? {
        return null
    }

    /**
     * Hands-free lock and unlock pictures also lack the _top suffix.
     */
    override fun getHandsFreeUnLock(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_hf_unlock)

    override fun getHandsFreeLock(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_hf_lock)

    override fun getFrontRightOpenedWindow(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_right_window_opened_top)

    override fun getFrontRightDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_opened_paint_top)

    override fun getFrontRightDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_opened_flare_top)

    override fun getFrontRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_opened_top)

    override fun getFrontRightDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_paint_top)

    override fun getFrontRightDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_flare_top)

    override fun getFrontRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_closed_top)

    override fun getFrontRightAlarm(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_opened_top)?.apply { applyTint("#BA162E") }

    override fun getFrontLeftOpenedWindow(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_left_window_opened_top)

    override fun getFrontLeftDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_opened_paint_top)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_opened_flare_top)

    override fun getFrontLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_opened_top)

    override fun getFrontLeftDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_paint_top)

    override fun getFrontLeftDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_flare_top)

    override fun getFrontLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_closed_top)

    override fun getFrontLeftAlarm(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_opened_top)?.apply { applyTint("#BA162E") }

    override fun getBodyClosedDoors(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_body_closed_doors_top)

    /**
     * Loads the same resource as getBodyClosedDoors, so the body picture is identical whether
     * doors are open or closed.
     */
    override fun getBodyOpenedDoors(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_body_closed_doors_top)

    override fun getExtSensorDisabledMain(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_ext_sensor_main_zone_off_top)

    override fun getExtSensorDisabledAlert(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_ext_sensor_alert_zone_off_top)

    override fun getShockSensorDisabledMain(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_shock_sensor_main_zone_off_top)

    override fun getShockSensorDisabledAlert(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_shock_sensor_alert_zone_off_top)

    /**
     * Event three shows the ext sensor main-zone picture. The siren icon below reuses the ext
     * sensor alert-zone picture, so those two slots track the ext sensor zones.
     */
    override fun getEventThreeIcon(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_ext_sensor_main_zone_top)

    override fun getAlarmSirenIcon(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_ext_sensor_alert_zone_top)

    override fun getSirenMode1(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_siren_mode_1_top)

    override fun getSirenMode2(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_siren_mode_2_top)

    override fun getBrakeOn(): Drawable? = ContextCompat.getDrawable(context, R.drawable.lx_brakes_on_top)
}
