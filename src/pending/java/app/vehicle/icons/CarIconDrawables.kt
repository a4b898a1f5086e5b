package app.vehicle.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.concurrent.DateUtils

/**
 * Picks the resource for each car status layer in this icon set. Null is returned for layers this
 * set has no image for.
 */
class CarIconDrawables(context: Context) : CarStatusDrawables(context) {
    /**
     * The siren icon reuses the external sensor alert-zone image.
     */
    override fun getAlarmSirenIcon(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_ext_sensor_alert_zone)
    }

    /**
     * Events five and four share the shock sensor graphic: five is the main zone, four the alert
     * zone.
     */
    override fun getEventFiveIcon(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_shosk_sensor_main_zone)
    }

    override fun getEventFourIcon(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_shosk_sensor_alert_zone)
    }

    /**
     * Events nine and eight map to the move and tilt sensor images.
     */
    override fun getEventNineIcon(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_move_sensor)
    }

    override fun getEventThreeIcon(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_ext_sensor_main_zone)
    }

    override fun getEventEightIcon(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_tilt_sensor)
    }

    /**
     * No glass water level image in this set.
     */
    override fun getLowGlassWaterLevel(): Drawable? {
        return null
    }

    /**
     * Each alarm icon is the matching opened-door image tinted "#BA162E". Only the tint
     * distinguishes it from the opened state returned below.
     */
    override fun getFrontLeftAlarm(): Drawable? {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_opened)?.apply {
                DateUtils.tintDrawable(this, "#BA162E")
            }

        return drawable
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_closed)
    }

    /**
     * Only the left doors have closed flare and paint layers. The right-side getters for these
     * return null.
     */
    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_flare)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_paint)
    }

    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_opened)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_opened_flare)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_left_door_opened_paint)
    }

    /**
     * None of the window-opened getters has an image in this set.
     */
    override fun getFrontLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getFrontRightAlarm(): Drawable? {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_opened)
                ?.apply {
                    DateUtils.tintDrawable(this, "#BA162E")
                }

        return drawable
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_closed)
    }

    /**
     * Unlike the front-left door, the front-right closed door has only a base image and no flare
     * or paint layer.
     */
    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_opened)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_opened_flare)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_front_right_door_opened_paint)
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return null
    }

    override fun getBackLeftAlarm(): Drawable? {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_opened)?.apply {
                DateUtils.tintDrawable(this, "#BA162E")
            }
        return drawable
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_closed)
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_flare)
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_paint)
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_opened)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_opened_flare)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_left_door_opened_paint)
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getBackRightAlarm(): Drawable? {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_opened)?.apply {
                DateUtils.tintDrawable(this, "#BA162E")
            }
        return drawable
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_closed)
    }

    /**
     * Same as the front-right door: no closed flare or paint layers here.
     */
    override fun getBackRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_opened)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_opened_flare)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_back_right_door_opened_paint)
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return null
    }

    /**
     * The trunk follows the door pattern: the opened image tinted "#BA162E".
     */
    override fun getTrunkAlarm(): Drawable? {
        val drawable =
            ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_opened)?.apply {
                DateUtils.tintDrawable(this, "#BA162E")
            }
        return drawable
    }

    override fun getTrunkClosed(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_closed)
    }

    /**
     * The closed trunk has only a base image. Flare and paint exist only for the opened trunk.
     */
    override fun getTrunkClosedFlare(): Drawable? {
        return null
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return null
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_opened)
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_opened_flare)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_trunk_opened_paint)
    }

    /**
     * The body layers have no null cases here: flare, paint, closed and opened doors and shine all
     * map to an image.
     */
    override fun getBodyBaseFlare(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_flare)
    }

    override fun getBodyBasePaint(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_paint)
    }

    override fun getBodyClosedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_closed_doors)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_opened_doors)
    }

    override fun getBodyShine(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_body_shine)
    }

    /**
     * There is no plain parking image, though parking lights have one below.
     */
    override fun getParking(): Drawable? {
        return null
    }

    override fun getParkingLightsOn(): Drawable? {
        return ContextCompat.getDrawable(context, VehicleIconIds.lx_parking_lights_on)
    }

    /**
     * Brake, engine, ignition, siren, hands-free, hood and brivanex indicators all return null in
     * this set.
     */
    override fun getBrakeOn(): Drawable? {
        return null
    }

    override fun getEngineIdle(): Drawable? {
        return null
    }

    override fun getIgnitionOn(): Drawable? {
        return null
    }

    override fun getSirenMode1(): Drawable? {
        return null
    }

    override fun getSirenMode2(): Drawable? {
        return null
    }

    override fun getHandsFreeLock(): Drawable? {
        return null
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return null
    }

    override fun getHoodOpened(): Drawable? {
        return null
    }

    override fun getHoodAlarm(): Drawable? {
        return null
    }

    override fun getBrivanex(): Drawable? {
        return null
    }

    /**
     * There are no disabled-sensor variants. Only the active sensor zones above have images.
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
}
