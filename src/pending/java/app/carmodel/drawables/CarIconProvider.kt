package app.carmodel.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables

/**
 * Drawable set for this car model. Each getter either resolves its image from DrawableIds through
 * ContextCompat on every call or returns null.
 */
class CarIconProvider(context: Context) : CarStatusDrawables(context) {

    init {
        // Set in init, which runs after the base constructor, so the base constructor still sees
        // the inherited value.
        shineEnabled = false
    }

    override fun getExtSensorDisabledAlert(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    override fun getShockSensorDisabledAlert(): Drawable? = null

    override fun getShockSensorDisabledMain(): Drawable? = null

    override fun getLowGlassWaterLevel(): Drawable? = null

    override fun getParking(): Drawable? = null

    override fun getParkingLightsOn(): Drawable? = null

    /**
     * Flare and paint are separate layers over the base body image returned by the closed and
     * opened door getters.
     */
    override fun getBodyBaseFlare(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_body_flare)

    override fun getBodyBasePaint(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_body_paint)

    override fun getBodyClosedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.m9_body)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.m9_body_opened_doors)
    }

    /**
     * The shine getter returns the shadow image whatever shineEnabled holds.
     */
    override fun getBodyShine(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.m9_shadow)
    }

    override fun getFrontLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_closed)

    override fun getFrontLeftDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_closed_flare)

    override fun getFrontLeftDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_closed_paint)

    override fun getFrontLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_opened)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_opened_flare)

    override fun getFrontLeftDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_left_door_opened_paint)

    override fun getFrontRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_right_door_closed)

    override fun getFrontRightDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_right_door_closed_flare)

    override fun getFrontRightDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_right_door_closed_paint)

    override fun getFrontRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_front_right_door_opened)

    /**
     * Unlike the front left door, the opened front right door has no flare or paint image.
     */
    override fun getFrontRightDoorOpenedFlare(): Drawable? = null

    override fun getFrontRightDoorOpenedPaint(): Drawable? = null

    override fun getBackLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_closed)

    override fun getBackLeftDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_closed_flare)

    override fun getBackLeftDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_closed_paint)

    override fun getBackLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_opened)

    override fun getBackLeftDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_opened_flare)

    override fun getBackLeftDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_back_left_door_opened_paint)

    override fun getBackRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_back_right_door_closed)

    /**
     * The back right door supplies only its base closed and opened images. Its flare and paint
     * getters return null in both states, while the back left door supplies all six.
     */
    override fun getBackRightDoorClosedFlare(): Drawable? = null

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getBackRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_back_right_door_opened)

    override fun getBackRightDoorOpenedFlare(): Drawable? = null

    override fun getBackRightDoorOpenedPaint(): Drawable? = null

    override fun getTrunkOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_trunk_opened_paint)

    override fun getTrunkClosed(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_trunk_closed)

    /**
     * The closed trunk has no flare or paint image. The opened trunk has both.
     */
    override fun getTrunkClosedFlare(): Drawable? = null

    override fun getTrunkClosedPaint(): Drawable? = null

    override fun getTrunkOpened(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_trunk_opened)

    override fun getTrunkOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_trunk_opened_flare)

    override fun getFrontLeftOpenedWindow(): Drawable? = null

    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getBackRightOpenedWindow(): Drawable? = null

    override fun getFrontLeftAlarm(): Drawable? = null

    override fun getFrontRightAlarm(): Drawable? = null

    override fun getBackLeftAlarm(): Drawable? = null

    override fun getBackRightAlarm(): Drawable? = null

    override fun getTrunkAlarm(): Drawable? = null

    override fun getHoodAlarm(): Drawable? = null

    /**
     * Event icons reuse sensor zone images. The siren and event three use the external sensor
     * alert and main zones, events four and five use the m9_shosk zones, and events eight and nine
     * use the tilt and move sensor images.
     */
    override fun getAlarmSirenIcon(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_ext_sensor_alert_zone)

    override fun getEventThreeIcon(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_ext_sensor_main_zone)

    override fun getEventFourIcon(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_shosk_sensor_alert_zone)

    override fun getEventFiveIcon(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_shosk_sensor_main_zone)

    override fun getEventEightIcon(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_tilt_sensor)

    override fun getEventNineIcon(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_move_sensor)

    override fun getHandsFreeLock(): Drawable? = null

    override fun getHandsFreeUnLock(): Drawable? = null

    override fun getSirenMode1(): Drawable? = null

    override fun getSirenMode2(): Drawable? = null

    override fun getHoodOpened(): Drawable? = null

    override fun getBrakeOn(): Drawable? = null

    override fun getIgnitionOn(): Drawable? = null

    /**
     * Engine idle is drawn with the lights-on image, which no other getter here returns.
     */
    override fun getEngineIdle(): Drawable? = ContextCompat.getDrawable(context, DrawableIds.m9_lights_on)

    override fun getBrivanex(): Drawable? = null
}
