package app.vehicle.icons4

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import extensions.setTintColor

/**
 * Supplies the car-diagram layers for each vehicle state. A null return means no artwork exists
 * for that state here, and every non-null getter fetches its drawable from the context on each
 * call.
 */
class CarDiagramIconProvider(context: Context) : CarStatusDrawables(context) {
    override fun getShockSensorDisabledAlert(): Drawable? = null

    override fun getShockSensorDisabledMain(): Drawable? = null

    /**
     * The back-right door has no closed flare or paint layers, while both left doors have them;
     * its closed state comes only from getBackRightDoorClosed.
     */
    override fun getBackRightDoorClosedFlare(): Drawable? = null

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getBackRightDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened_flare)

    override fun getBackRightDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened_paint)

    /**
     * None of the four windows has an opened-window layer.
     */
    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getFrontRightDoorClosedFlare(): Drawable? = null

    override fun getFrontRightDoorClosedPaint(): Drawable? = null

    override fun getFrontRightDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened_flare)

    override fun getFrontRightDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened_paint)

    override fun getFrontLeftOpenedWindow(): Drawable? = null

    /**
     * The left doors use vx_*_door_flare and vx_*_door_paint, without a "closed" suffix, for their
     * closed layers.
     */
    override fun getFrontLeftDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_flare)

    override fun getFrontLeftDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_paint)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened_flare)

    override fun getFrontLeftDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened_paint)

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getBackLeftDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_flare)

    override fun getBackLeftDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_paint)

    override fun getBackLeftDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened_flare)

    override fun getBackLeftDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened_paint)

    override fun getBackRightOpenedWindow(): Drawable? = null

    // Alarm states reuse the opened drawables, tinted red
    override fun getFrontRightAlarm(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened)?.apply {
        // The same hex color is repeated in all five alarm getters, so changing it means changing
        // every one.
        setTintColor("#BA162E")
    }

    override fun getFrontLeftAlarm(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened)?.apply {
        setTintColor("#BA162E")
    }

    override fun getBackLeftAlarm(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened)?.apply {
        setTintColor("#BA162E")
    }

    override fun getBackRightAlarm(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened)?.apply {
        setTintColor("#BA162E")
    }

    /**
     * Trunk alarm and getTrunkOpened load the same vx_trunk_opened resource, and only the alarm
     * one gets tinted.
     */
    override fun getTrunkAlarm(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_opened)?.apply {
        setTintColor("#BA162E")
    }

    override fun getTrunkClosed(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_closed)

    /**
     * The closed trunk is drawn from a single drawable with no flare or paint layers.
     */
    override fun getTrunkClosedFlare(): Drawable? = null

    override fun getTrunkClosedPaint(): Drawable? = null

    override fun getTrunkOpened(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_opened)

    override fun getTrunkOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_opened_flare)

    override fun getTrunkOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_trunk_opened_paint)

    /**
     * The hood has no artwork for either the alarm or the opened state.
     */
    override fun getHoodAlarm(): Drawable? = null

    override fun getHoodOpened(): Drawable? = null

    override fun getBodyBaseFlare(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_flare)

    override fun getBodyBasePaint(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_paint)

    override fun getBodyClosedDoors(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_closed_doors)

    override fun getBodyOpenedDoors(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_opened_doors)

    override fun getBodyShine(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_body_shine)

    /**
     * Siren and event three take the external-sensor alert-zone and main-zone drawables. Events
     * four and five take the matching shock-sensor pair.
     */
    override fun getAlarmSirenIcon(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_ext_sensor_alert_zone)

    override fun getEventThreeIcon(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_ext_sensor_main_zone)

    override fun getEventFourIcon(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_shosk_sensor_alert_zone)

    override fun getEventFiveIcon(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_shosk_sensor_main_zone)

    /**
     * Event nine maps to the move sensor and event eight to the tilt sensor.
     */
    override fun getEventNineIcon(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_move_sensor)

    override fun getEventEightIcon(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_tilt_sensor)

    /**
     * Of the engine and lights indicators, only parking lights have an icon.
     */
    override fun getIgnitionOn(): Drawable? = null

    override fun getEngineIdle(): Drawable? = null

    override fun getBrakeOn(): Drawable? = null

    override fun getParkingLightsOn(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_parking_lights_on)

    override fun getLowGlassWaterLevel(): Drawable? = null

    override fun getExtSensorDisabledAlert(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    override fun getFrontRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_closed)

    override fun getFrontLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_closed)

    override fun getBackLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_closed)

    override fun getBackRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_closed)

    override fun getFrontLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_left_door_opened)

    override fun getFrontRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_front_right_door_opened)

    override fun getBackLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_left_door_opened)

    override fun getBackRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, VehicleDrawableIds.vx_back_right_door_opened)

    /**
     * Hands-free, siren modes, brivanex and parking have no icons.
     */
    override fun getHandsFreeLock(): Drawable? = null

    override fun getHandsFreeUnLock(): Drawable? = null

    override fun getSirenMode1(): Drawable? = null

    override fun getSirenMode2(): Drawable? = null

    override fun getBrivanex(): Drawable? = null

    override fun getParking(): Drawable? = null
}
