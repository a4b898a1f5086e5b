package app.vehicle.icons3

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables

/**
 * Side-view set of car status drawables. Every getter either loads one resource from M7DrawableIds
 * through ContextCompat or returns null. Null means this view has no picture for that state.
 * ContextCompat.getDrawable throws Resources.NotFoundException for an id with no resource, so
 * every id used here must exist.
 */
class SideViewIcons(context: Context) : CarStatusDrawables(context) {

    init {
        // This runs after the CarStatusDrawables constructor has finished. Code inside that
        // constructor still sees the base-class value of shineEnabled, and only later reads see
        // false.
        shineEnabled = false
    }


    /**
     * Engine idle is drawn with the lights-on resource in this view. The top view returns null
     * here instead.
     */
    override fun getEngineIdle(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_lights_on)
    }

    /**
     * Brake, ignition, parking lights, parking and both siren modes have no side-view overlay, so
     * all of them return null.
     */
    override fun getBrakeOn(): Drawable? {
        return null
    }
    override fun getIgnitionOn(): Drawable? {
        return null
    }
    override fun getParkingLightsOn(): Drawable? {
        return null
    }
    override fun getParking(): Drawable? {
        return null
    }

    override fun getSirenMode1(): Drawable? {
        return null
    }
    override fun getSirenMode2(): Drawable? {
        return null
    }

    /**
     * The alarm siren uses the external-sensor alert-zone picture. Event three uses the main-zone
     * picture of the same sensor.
     */
    override fun getAlarmSirenIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_alert_zone)
    }

    /**
     * The disabled-sensor, washer-water, brivanex and hands-free icons exist only in
     * TopViewIcons.
     */
    override fun getExtSensorDisabledAlert(): Drawable? {
        return null
    }
    override fun getExtSensorDisabledMain(): Drawable? {
        return null
    }

    override fun getShockSensorDisabledAlert(): Drawable? {
        return null
    }
    override fun getShockSensorDisabledMain(): Drawable? {
        return null
    }

    override fun getLowGlassWaterLevel(): Drawable? {
        return null
    }

    override fun getBrivanex(): Drawable? {
        return null
    }
    override fun getHandsFreeLock(): Drawable? {
        return null
    }
    override fun getHandsFreeUnLock(): Drawable? {
        return null
    }

    /**
     * Events eight and nine load the same resources as TopViewIcons, since neither class uses a
     * _top variant for them.
     */
    override fun getEventThreeIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_main_zone)
    }
    override fun getEventFourIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shosk_sensor_alert_zone)
    }
    override fun getEventFiveIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shosk_sensor_main_zone)
    }
    override fun getEventEightIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_tilt_sensor)
    }
    override fun getEventNineIcon(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_move_sensor)
    }

    /**
     * The body with doors closed and the body with doors opened are separate resources here, so
     * the body layer changes with door state. In the top view it does not.
     */
    override fun getBodyClosedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed)
    }
    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed)
    }
    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_flare)
    }
    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_flare)
    }
    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_paint)
    }
    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_paint)
    }
    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed)
    }
    override fun getBackRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_closed)
    }
    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_flare)
    }
    /**
     * The back right door has neither a flare nor a paint layer here. Only getBackRightDoorClosed
     * supplies a drawable for it.
     */
    override fun getBackRightDoorClosedFlare(): Drawable? {
        return null
    }
    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_paint)
    }
    override fun getBackRightDoorClosedPaint(): Drawable? {
        return null
    }


    override fun getBodyOpenedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_opened_doors)
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened)
    }
    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_opened)
    }
    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_flare)
    }
    /**
     * The front right door has flare and paint layers when closed but not when opened.
     */
    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return null
    }
    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_paint)
    }
    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return null
    }
    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened)
    }
    override fun getBackRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_opened)
    }
    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_flare)
    }
    /**
     * The back right door gets only the plain drawable when opened too, matching its closed state.
     */
    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return null
    }
    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_paint)
    }
    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return null
    }
    /**
     * Windows, per-door alarms, the trunk alarm and the hood have no side-view drawables.
     */
    override fun getFrontLeftOpenedWindow(): Drawable? {
        return null
    }
    override fun getFrontRightOpenedWindow(): Drawable? {
        return null
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return null
    }

    override fun getFrontLeftAlarm(): Drawable? {
        return null
    }

    override fun getFrontRightAlarm(): Drawable? {
        return null
    }

    override fun getBackLeftAlarm(): Drawable? {
        return null
    }

    override fun getBackRightAlarm(): Drawable? {
        return null
    }

    override fun getTrunkAlarm(): Drawable? {
        return null
    }

    override fun getHoodAlarm(): Drawable? {
        return null
    }

    override fun getHoodOpened(): Drawable? {
        return null
    }


    override fun getBodyBasePaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_paint)
    }

    override fun getBodyBaseFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_flare)
    }

    /**
     * Shine is loaded from the shadow resource, although this class sets shineEnabled to false.
     */
    override fun getBodyShine(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shadow)
    }
    override fun getTrunkClosed(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_closed)
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened)
    }
    /**
     * The closed trunk has no flare or paint layer, while the opened trunk has all three.
     */
    override fun getTrunkClosedFlare(): Drawable? {
        return null
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_flare)
    }
    override fun getTrunkClosedPaint(): Drawable? {
        return null
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_paint)
    }
}
