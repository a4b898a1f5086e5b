package app.vehicle.icons3

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables

/**
 * Top-view set of car status drawables. Unlike SideViewIcons, this class leaves shineEnabled at
 * its CarStatusDrawables value, and getBodyShine returns null. Every door and the trunk have a
 * full closed/opened set of plain, flare and paint layers, each loaded from a distinct _top
 * resource. Null marks states with no top-view picture, and a missing resource id throws
 * Resources.NotFoundException.
 */
class TopViewIcons(context: Context) : CarStatusDrawables(context) {

    /**
     * Engine idle has no top-view drawable. SideViewIcons supplies one, so which view shows idle
     * depends on which class is in use.
     */
    override fun getEngineIdle(): Drawable? {
        return null
    }

    /**
     * Brake, ignition, parking and both siren modes are drawn only in this view. SideViewIcons
     * returns null for all of them.
     */
    override fun getBrakeOn(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_brakes_on_top)
    }

    override fun getIgnitionOn(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ignition_on_top)
    }

    override fun getParkingLightsOn(): Drawable? {
        return null
    }

    override fun getParking(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_parking_on_top)
    }

    override fun getSirenMode1(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_siren_mode_1_top)
    }

    override fun getSirenMode2(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_siren_mode_2_top)
    }

    override fun getAlarmSirenIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_alert_zone_top)
    }

    /**
     * Disabled-sensor icons exist only here. Each sensor has separate alert-zone and main-zone
     * resources, so the four getters never share a drawable.
     */
    override fun getExtSensorDisabledAlert(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_alert_zone_off_top)
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_main_zone_off_top)
    }

    override fun getShockSensorDisabledAlert(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shock_sensor_alert_zone_off_top)
    }

    override fun getShockSensorDisabledMain(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shock_sensor_main_zone_off_top)
    }

    /**
     * Low washer-water level is also top-view only.
     */
    override fun getLowGlassWaterLevel(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_empty_water_top)
    }

    override fun getBrivanex(): Drawable? {
        return null
    }

    /**
     * The hands-free lock and unlock resources carry no _top suffix, yet only this class returns
     * them.
     */
    override fun getHandsFreeLock(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_hf_lock)
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_hf_unlock)
    }

    override fun getEventThreeIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_main_zone_top)
    }

    override fun getEventFourIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shosk_sensor_alert_zone_top)
    }

    override fun getEventFiveIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shosk_sensor_main_zone_top)
    }

    /**
     * Events eight and nine load the same resources as SideViewIcons, so changing those ids
     * changes both views.
     */
    override fun getEventEightIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_tilt_sensor)
    }

    override fun getEventNineIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_move_sensor)
    }

    /**
     * Both body getters load m7_body_top. The body layer is therefore identical whether doors are
     * open or closed, and open doors are told apart by the per-door drawables.
     */
    override fun getBodyClosedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_top)
    }
    override fun getBodyOpenedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_top)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_top)
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_top)
    }
    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_top_flare)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_top_flare)
    }
    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_top_paint)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_top_paint)
    }
    /**
     * Open-window drawables exist for all four windows here. SideViewIcons returns null for every
     * window.
     */
    override fun getFrontLeftOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_window_opened_top)
    }
    /**
     * Per-door alarm drawables are null in both views.
     */
    override fun getFrontLeftAlarm(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_top)
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_opened_top)
    }
    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_top_flare)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_opened_top_flare)
    }
    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_top_paint)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
       return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_opened_top_paint)
    }
    override fun getFrontRightOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_window_opened_top)
    }
    override fun getFrontRightAlarm(): Drawable? {
        return null
    }


    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_top)
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_top)
    }
    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_top_flare)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_top_flare)
    }
    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_top_paint)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
       return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_top_paint)
    }
    override fun getBackLeftOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_window_opened_top)
    }
    override fun getBackLeftAlarm(): Drawable? {
        return null
    }


    override fun getBackRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_closed_top)
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_opened_top)
    }
    override fun getBackRightDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_closed_top_flare)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_opened_top_flare)
    }
    override fun getBackRightDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_closed_top_paint)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_opened_top_paint)
    }
    override fun getBackRightOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_window_opened_top)
    }
    override fun getBackRightAlarm(): Drawable? {
        return null
    }


    override fun getTrunkClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_closed_top)
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_top)
    }
    override fun getTrunkClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_closed_top_flare)
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_top_flare)
    }
    override fun getTrunkClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_closed_top_paint)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_top_paint)
    }

    /**
     * Neither the trunk alarm nor the hood has a drawable in either view.
     */
    override fun getTrunkAlarm(): Drawable? {
        return null
    }


    override fun getHoodOpened(): Drawable? {
        return null
    }

    override fun getHoodAlarm(): Drawable? {
        return null
    }


    /**
     * Body paint and flare come from _top resources distinct from the side-view ones.
     */
    override fun getBodyBasePaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_top_paint)
    }

    override fun getBodyBaseFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_top_flare)
    }

    /**
     * No shine layer in this view, whatever shineEnabled holds.
     */
    override fun getBodyShine(): Drawable? {
        return null
    }

}
