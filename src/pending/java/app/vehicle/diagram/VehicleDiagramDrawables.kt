package app.vehicle.diagram

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.graphics.tintWithHexColor

/**
 * Supplies this diagram's image for each CarStatusDrawables slot. A getter that returns null
 * leaves that state without an image on this diagram.
 */
class VehicleDiagramDrawables(context: Context) : CarStatusDrawables(context) {

    /**
     * The siren icon reuses the alert-zone image of the tlx_ext_sensor resources.
     */
    override fun getAlarmSirenIcon(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ext_sensor_alert_zone)

    override fun getBodyShine(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_shine)

    override fun getBrakeOn(): Drawable? = null

    override fun getExtSensorDisabledAlert(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    /**
     * Event three uses the main-zone image of the tlx_ext_sensor resources. Events four and five
     * use the alert-zone and main-zone images of the tlx_shosk_sensor resources.
     */
    override fun getEventThreeIcon(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_ext_sensor_main_zone)

    // Alarm states reuse the opened-door image tinted red
    override fun getFrontLeftAlarm(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    override fun getFrontLeftDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_closed)

    override fun getFrontLeftDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_flare)

    override fun getFrontLeftDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_paint)

    /**
     * This is the same resource the front-left alarm loads, so the alarm and opened states share
     * one shape and differ only by tint.
     */
    override fun getFrontLeftDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened_flare)

    override fun getFrontLeftDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_left_door_opened_paint)

    override fun getFrontLeftOpenedWindow(): Drawable? = null

    /**
     * Uses the same red tint as the front-left alarm. If the opened-door image can't be loaded,
     * ?.apply skips the tint and the getter returns null. Keep the colour string the same across
     * all five alarm getters.
     */
    override fun getFrontRightAlarm(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    override fun getFrontRightDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_closed)

    /**
     * Unlike the front-left door, the closed front-right door has no flare or paint layer here.
     * Only its opened state has them.
     */
    override fun getFrontRightDoorClosedFlare(): Drawable? = null

    override fun getFrontRightDoorClosedPaint(): Drawable? = null

    override fun getFrontRightDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened)

    override fun getFrontRightDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened_flare)

    override fun getFrontRightDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_front_right_door_opened_paint)

    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getHandsFreeLock(): Drawable? = null

    override fun getHandsFreeUnLock(): Drawable? = null

    override fun getHoodAlarm(): Drawable? = null

    override fun getHoodOpened(): Drawable? = null

    override fun getIgnitionOn(): Drawable? = null

    override fun getEngineIdle(): Drawable? = null

    override fun getLowGlassWaterLevel(): Drawable? = null

    override fun getEventNineIcon(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_move_sensor)

    override fun getParkingLightsOn(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_parking_lights_on)

    override fun getParking(): Drawable? = null

    override fun getBackLeftAlarm(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    override fun getBrivanex(): Drawable? = null

    override fun getBackLeftDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_closed)

    override fun getEventFourIcon(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_shosk_sensor_alert_zone)

    override fun getBackLeftDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_flare)

    override fun getShockSensorDisabledAlert(): Drawable? = null

    override fun getBackLeftDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_paint)

    override fun getShockSensorDisabledMain(): Drawable? = null

    override fun getBackLeftDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened)

    override fun getEventFiveIcon(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_shosk_sensor_main_zone)

    override fun getBackLeftDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened_flare)

    override fun getSirenMode1(): Drawable? = null

    override fun getBackLeftDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_left_door_opened_paint)

    override fun getSirenMode2(): Drawable? = null

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getEventEightIcon(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_tilt_sensor)

    override fun getBackRightAlarm(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    /**
     * The trunk alarm follows the door pattern: the opened-trunk image with the same red tint.
     */
    override fun getTrunkAlarm(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened)
            ?.apply { tintWithHexColor(this, "#BA162E") }

    override fun getBackRightDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_closed)


    override fun getTrunkClosed(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_closed)

    /**
     * Like the front-right door, the back-right door has no flare or paint layer when closed, but
     * has both when opened.
     */
    override fun getBackRightDoorClosedFlare(): Drawable? = null

    /**
     * The closed trunk also has no flare or paint layer, while the opened trunk has both.
     */
    override fun getTrunkClosedFlare(): Drawable? = null

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getTrunkClosedPaint(): Drawable? = null

    override fun getBackRightDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened)


    override fun getTrunkOpened(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened)

    override fun getBackRightDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened_flare)


    override fun getTrunkOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened_flare)

    override fun getBackRightDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_back_right_door_opened_paint)


    override fun getTrunkOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_trunk_opened_paint)

    override fun getBackRightOpenedWindow(): Drawable? = null

    override fun getBodyBaseFlare(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_flare)

    override fun getBodyBasePaint(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_paint)

    /**
     * The closed-door and opened-door body bases are separate resources, so each getter returns
     * its own image.
     */
    override fun getBodyClosedDoors(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_closed_doors)
    override fun getBodyOpenedDoors(): Drawable? =
        ContextCompat.getDrawable(context, VehicleDrawableIds.tlx_body_opened_doors)
}
