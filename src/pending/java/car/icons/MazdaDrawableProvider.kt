package car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import util.applyColor

/**
 * Supplies the Mazda drawable for each car-status slot of CarStatusDrawables. A getter that
 * returns null means this provider has no drawable for that slot. No result is cached, so each
 * call does a fresh ContextCompat.getDrawable lookup through the base class's ctx.
 */
class MazdaDrawableProvider(context: Context) : CarStatusDrawables(context) {
    override fun getFrontLeftDoorOpened()                 = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_opened)
    override fun getFrontLeftDoorOpenedFlare()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_opened_flare)
    override fun getFrontLeftDoorOpenedPaint()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_opened_paint)
    override fun getFrontLeftDoorClosed()                 = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_closed)
    override fun getFrontLeftDoorClosedFlare()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_closed_flare)
    override fun getFrontLeftDoorClosedPaint()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_closed_paint)
    override fun getFrontRightDoorOpened()                = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_opened)
    override fun getFrontRightDoorOpenedFlare()           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_opened_flare)
    override fun getFrontRightDoorOpenedPaint()           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_opened_paint)
    override fun getFrontRightDoorClosed()                = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_closed)
    override fun getFrontRightDoorClosedFlare()           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_closed_flare)
    override fun getFrontRightDoorClosedPaint()           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_closed_paint)
    override fun getBackLeftDoorOpened()                  = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_opened)
    override fun getBackLeftDoorOpenedFlare()             = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_opened_flare)
    override fun getBackLeftDoorOpenedPaint()             = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_opened_paint)
    override fun getBackLeftDoorClosed()                  = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_closed)
    override fun getBackLeftDoorClosedFlare()             = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_closed_flare)
    override fun getBackLeftDoorClosedPaint()             = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_closed_paint)
    override fun getBackRightDoorOpened()                 = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_opened)
    override fun getBackRightDoorOpenedFlare()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_opened_flare)
    override fun getBackRightDoorOpenedPaint()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_opened_paint)
    override fun getBackRightDoorClosed()                 = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_closed)
    /**
     * Unlike the other doors, the closed back-right door has only a base drawable, with no flare
     * or paint layer.
     */
    override fun getBackRightDoorClosedFlare()            = null
    override fun getBackRightDoorClosedPaint()            = null
    override fun getTrunkOpened()                         = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_opened)
    override fun getTrunkOpenedFlare()                    = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_opened_flare)
    override fun getTrunkOpenedPaint()                    = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_opened_paint)
    override fun getTrunkClosed()                         = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_closed)
    /**
     * The closed trunk likewise has no flare or paint layer, only its base drawable.
     */
    override fun getTrunkClosedFlare()                    = null
    override fun getTrunkClosedPaint()                    = null
    // Alarm icons reuse the "opened" drawables, tinted red
    override fun getHoodOpened()                          = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_hood_opened)?.also { it.applyColor("#BA162E") }
    /**
     * ContextCompat.getDrawable is declared nullable, so the tint goes through ?.also. The tint is
     * applied only to a non-null result, and also returns that same tinted drawable, not a copy.
     * The same colour string is used in every alarm getter, so a colour change must be made in
     * each one.
     */
    override fun getTrunkAlarm()                          = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_opened)?.also { it.applyColor("#BA162E") }
    /**
     * This getter loads the same resource with the same tint as getHoodOpened, so both return red
     * hood drawables.
     */
    override fun getHoodAlarm()                           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_hood_opened)?.also { it.applyColor("#BA162E") }
    override fun getFrontLeftAlarm()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_opened)?.also { it.applyColor("#BA162E") }
    override fun getFrontRightAlarm()                     = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_opened)?.also { it.applyColor("#BA162E") }
    override fun getBackLeftAlarm()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_opened)?.also { it.applyColor("#BA162E") }
    override fun getBackRightAlarm()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_opened)?.also { it.applyColor("#BA162E") }
    /**
     * This provider has no opened-window icons, so all four window getters return null.
     */
    override fun getFrontLeftOpenedWindow()               = null
    override fun getFrontRightOpenedWindow()              = null
    override fun getBackLeftOpenedWindow()                = null
    override fun getBackRightOpenedWindow()               = null
    /**
     * The siren icon reuses the external sensor alert-zone drawable rather than a dedicated siren
     * resource.
     */
    override fun getAlarmSirenIcon()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_ext_sensor_alert_zone)
    override fun getBrivanex()                           = null
    override fun getBodyBaseFlare()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_flare)
    override fun getBodyShine()                           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_shine)
    override fun getBodyBasePaint()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_paint)
    override fun getBodyClosedDoors()                     = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_closed_doors)
    override fun getBodyOpenedDoors()                     = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_opened_doors)
    override fun getParkingLightsOn()                     = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_parking_lights_on)
    /**
     * Engine idle is shown with the lights-on drawable.
     */
    override fun getEngineIdle()                          = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_lights_on)
    /**
     * Brake, hands-free lock and unlock, parking, ignition and low glass-water states have no
     * drawable here.
     */
    override fun getBrakeOn()                             = null
    override fun getHandsFreeLock()                       = null
    override fun getHandsFreeUnLock()                     = null
    override fun getParking()                             = null
    override fun getIgnitionOn()                          = null
    override fun getLowGlassWaterLevel()                  = null
    /**
     * The event getters map numbered events to sensor drawables: nine is the move sensor and eight
     * is the tilt sensor. Five and four are the shock sensor main and alert zones, and three is
     * the external sensor main zone.
     */
    override fun getEventNineIcon()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_move_sensor)
    override fun getEventEightIcon()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_tilt_sensor)
    override fun getEventFiveIcon()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_shosk_sensor_main_zone)
    override fun getEventFourIcon()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_shosk_sensor_alert_zone)
    override fun getEventThreeIcon()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_ext_sensor_main_zone)
    /**
     * The disabled states of the shock and external sensors have no drawables here, and neither do
     * the two siren modes.
     */
    override fun getShockSensorDisabledAlert()            = null
    override fun getShockSensorDisabledMain()             = null
    override fun getExtSensorDisabledAlert()              = null
    override fun getExtSensorDisabledMain()               = null
    override fun getSirenMode1()                          = null
    override fun getSirenMode2()                          = null
}
