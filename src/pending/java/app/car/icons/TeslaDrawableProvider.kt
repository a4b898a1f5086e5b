package app.car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables

/**
 * Supplies the Tesla drawable for each car-status part. A null result means this model has no
 * image for that part, so callers must accept null and draw nothing for it.
 */
class TeslaDrawableProvider(context: Context): CarStatusDrawables(context) {

    init {
        // The shine effect is switched off for this model, yet getBodyShine still returns the
        // shadow drawable to any caller that asks for it.
        shineEnabled = false
    }

    override fun getBodyBaseFlare(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_body_flare)
    }

    override fun getBodyBasePaint(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_body_paint)
    }

    override fun getBodyClosedDoors(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_body)
    }

    override fun getBodyShine(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_shadow)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_body_opened_doors)
    }

    override fun getFrontLeftAlarm(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_alarmed)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed)
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_flare)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_paint)
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_flare)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_paint)
    }

    /**
     * No door of this model has an opened-window image; all four window getters return null.
     */
    override fun getFrontLeftOpenedWindow(): Drawable? = null

    override fun getFrontRightAlarm(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_alarmed)
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed)
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_flare)
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_paint)
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_opened)
    }

    /**
     * The front-right door has flare and paint layers only when closed. When opened, only the base
     * image is drawn.
     */
    override fun getFrontRightDoorOpenedFlare(): Drawable? = null

    override fun getFrontRightDoorOpenedPaint(): Drawable? = null

    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getBackLeftAlarm(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_alarmed)
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed)
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_flare)
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_paint)
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_flare)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_paint)
    }

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getBackRightAlarm(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_right_door_alarmed)
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_right_door_closed)
    }

    /**
     * The back-right door has no flare or paint layers in either state, unlike the back-left door.
     */
    override fun getBackRightDoorClosedFlare(): Drawable? = null

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getBackRightDoorOpened(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_right_door_opened)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? = null

    override fun getBackRightDoorOpenedPaint(): Drawable? = null

    override fun getBackRightOpenedWindow(): Drawable? = null

    override fun getTrunkAlarm(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_alamed)
    }

    override fun getTrunkClosed(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_closed)
    }

    /**
     * The trunk has flare and paint layers only when opened. When closed, only the base image is
     * drawn.
     */
    override fun getTrunkClosedFlare(): Drawable? = null

    override fun getTrunkClosedPaint(): Drawable? = null

    override fun getTrunkOpened(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_opened)
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_flare)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_paint)
    }

    override fun getHoodAlarm(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_hood_alarmed)
    }

    override fun getHoodOpened(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_hood_alarmed)
    }

    /**
     * Ignition, brivanex, parking, hands-free, brake and washer-level indicators have no Tesla
     * art, so they return null.
     */
    override fun getIgnitionOn(): Drawable? {
        return null
    }

    override fun getEngineIdle(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_lights)
    }

    override fun getBrivanex(): Drawable? = null

    override fun getParking(): Drawable? = null

    override fun getHandsFreeLock(): Drawable? = null

    override fun getHandsFreeUnLock(): Drawable? = null

    override fun getBrakeOn(): Drawable? = null

    override fun getLowGlassWaterLevel(): Drawable? = null

    override fun getAlarmSirenIcon(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_alert_zone)
    }

    /**
     * Disabled-sensor indicators return null, so these states draw no extra layer for this model.
     */
    override fun getExtSensorDisabledAlert(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    override fun getShockSensorDisabledAlert(): Drawable? = null

    override fun getShockSensorDisabledMain(): Drawable? = null

    override fun getParkingLightsOn(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_parking_lights_on)
    }

    /**
     * Neither siren mode has an image for this model.
     */
    override fun getSirenMode1(): Drawable? = null

    override fun getSirenMode2(): Drawable? = null

    /**
     * The numbered event icons map to sensor-zone images. Three is the external-sensor main zone,
     * four and five are the shock-sensor alert and main zones, eight is tilt and nine is movement.
     */
    override fun getEventThreeIcon(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_main_zone)
    }

    override fun getEventFourIcon(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_shosk_sensor_alert_zone)
    }

    override fun getEventFiveIcon(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_shosk_sensor_main_zone)
    }

    override fun getEventEightIcon(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_tilt_sensor)
    }

    override fun getEventNineIcon(): Drawable? {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_move_sensor)
    }
}
