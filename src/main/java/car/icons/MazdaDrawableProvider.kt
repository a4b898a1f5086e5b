/*
 * Maps each car-status slot inherited from CarStatusDrawables to a Mazda drawable resource, or to
 * null where this provider has no Mazda image. Every getter looks up its resource id through
 * ContextCompat.getDrawable with the constructor context, and the class holds no state beyond ctx.
 * Door and trunk slots come as a base image plus Flare and Paint layers. Alarm slots reuse the
 * opened resources and pass them through the imported tint function with one fixed color string.
 * Sensor event and siren slots point at sensor-zone resources, and many optional slots return
 * null.
 */
package car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.concurrent.tint as applyColor
import ru.melritra.connect.R.drawable as MazdaDrawableIds

/**
 * Supplies the Mazda drawable for each car-status slot of CarStatusDrawables. A getter that
 * returns null means this provider has no drawable for that slot. No result is cached, so each
 * call does a fresh ContextCompat.getDrawable lookup through ctx, the context given to the base class.
 */
class MazdaDrawableProvider(private val ctx: Context) : CarStatusDrawables(ctx) {
    /**
     * Each door slot has a base image plus Flare and Paint layers for both the opened and the
     * closed state, and the resource ids follow one pattern: mazda_, then the door position, then
     * the state, then an optional _flare or _paint suffix. A new slot should keep that pattern.
     */
    override val frontLeftDoorOpened get()                 = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_opened)
    override val frontLeftDoorOpenedFlare get()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_opened_flare)
    override val frontLeftDoorOpenedPaint get()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_opened_paint)
    override val frontLeftDoorClosed get()                 = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_closed)
    override val frontLeftDoorClosedFlare get()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_closed_flare)
    override val frontLeftDoorClosedPaint get()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_closed_paint)
    override val frontRightDoorOpened get()                = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_opened)
    override val frontRightDoorOpenedFlare get()           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_opened_flare)
    override val frontRightDoorOpenedPaint get()           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_opened_paint)
    override val frontRightDoorClosed get()                = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_closed)
    override val frontRightDoorClosedFlare get()           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_closed_flare)
    override val frontRightDoorClosedPaint get()           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_closed_paint)
    override val backLeftDoorOpened get()                  = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_opened)
    override val backLeftDoorOpenedFlare get()             = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_opened_flare)
    override val backLeftDoorOpenedPaint get()             = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_opened_paint)
    override val backLeftDoorClosed get()                  = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_closed)
    override val backLeftDoorClosedFlare get()             = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_closed_flare)
    override val backLeftDoorClosedPaint get()             = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_closed_paint)
    override val backRightDoorOpened get()                 = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_opened)
    override val backRightDoorOpenedFlare get()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_opened_flare)
    override val backRightDoorOpenedPaint get()            = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_opened_paint)
    override val backRightDoorClosed get()                 = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_closed)
    /**
     * Back-right closed has only its base drawable, on the line above, and its Flare and Paint
     * layers return null, while the other three doors supply all six layers. A caller drawing the
     * closed layers for this door gets nothing for those two.
     */
    override val backRightDoorClosedFlare get()            = null
    override val backRightDoorClosedPaint get()            = null
    override val trunkOpened get()                         = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_opened)
    override val trunkOpenedFlare get()                    = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_opened_flare)
    override val trunkOpenedPaint get()                    = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_opened_paint)
    override val trunkClosed get()                         = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_closed)
    /**
     * The trunk likewise returns null for its closed Flare and Paint layers, while all three
     * opened layers resolve to resources.
     */
    override val trunkClosedFlare get()                    = null
    override val trunkClosedPaint get()                    = null
    // Alarm icons reuse the "opened" drawables, tinted red
    override val hoodOpened get()                          = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_hood_opened)?.also { it.applyColor("#BA162E") }
    /**
     * The safe call means a missing resource yields null and skips the tint. Otherwise also passes
     * the same Drawable to applyColor and returns that receiver, so the result is the tinted
     * drawable itself. The color literal is repeated in each tinted getter, so changing it means
     * editing every one.
     */
    override val trunkAlarm get()                          = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_trunk_opened)?.also { it.applyColor("#BA162E") }
    override val hoodAlarm get()                           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_hood_opened)?.also { it.applyColor("#BA162E") }
    /**
     * Each door alarm loads the opened resource of the same door. For example, frontLeftAlarm
     * loads mazda_front_left_door_opened, the same id that frontLeftDoorOpened returns untinted.
     */
    override val frontLeftAlarm get()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_left_door_opened)?.also { it.applyColor("#BA162E") }
    override val frontRightAlarm get()                     = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_front_right_door_opened)?.also { it.applyColor("#BA162E") }
    override val backLeftAlarm get()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_left_door_opened)?.also { it.applyColor("#BA162E") }
    override val backRightAlarm get()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_back_right_door_opened)?.also { it.applyColor("#BA162E") }
    /**
     * No opened-window images are supplied, so all four window slots return null.
     */
    override val frontLeftOpenedWindow get()               = null
    override val frontRightOpenedWindow get()              = null
    override val backLeftOpenedWindow get()                = null
    override val backRightOpenedWindow get()               = null
    /**
     * The siren icon uses the ext-sensor alert-zone resource, and eventThreeIcon further down uses
     * the matching main-zone resource.
     */
    override val alarmSirenIcon get()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_ext_sensor_alert_zone)
    override val brivanex get()                           = null
    /**
     * The body is drawn from flare, shine and paint layers for the shell, plus separate images for
     * the closed-doors and opened-doors states.
     */
    override val bodyBaseFlare get()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_flare)
    override val bodyShine get()                           = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_shine)
    override val bodyBasePaint get()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_paint)
    override val bodyClosedDoors get()                     = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_closed_doors)
    override val bodyOpenedDoors get()                     = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_body_opened_doors)
    override val parkingLightsOn get()                     = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_parking_lights_on)
    /**
     * engineIdle is served by the mazda_lights_on resource, while parkingLightsOn uses
     * mazda_parking_lights_on.
     */
    override val engineIdle get()                          = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_lights_on)
    /**
     * The brake, handsFreeLock, handsFreeUnLock, parking, ignitionOn and lowGlassWaterLevel slots
     * all return null here.
     */
    override val brakeOn get()                             = null
    override val handsFreeLock get()                       = null
    override val handsFreeUnLock get()                     = null
    override val parking get()                             = null
    override val ignitionOn get()                          = null
    override val lowGlassWaterLevel get()                  = null
    /**
     * The event icons are listed from nine down to three, and each maps to one sensor resource:
     * nine to the move sensor, eight to tilt, five and four to the shosk sensor main and alert
     * zones, and three to the ext sensor main zone.
     */
    override val eventNineIcon get()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_move_sensor)
    override val eventEightIcon get()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_tilt_sensor)
    override val eventFiveIcon get()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_shosk_sensor_main_zone)
    override val eventFourIcon get()                       = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_shosk_sensor_alert_zone)
    override val eventThreeIcon get()                      = ContextCompat.getDrawable(ctx, MazdaDrawableIds.mazda_ext_sensor_main_zone)
    /**
     * The disabled-state variants for both the shock and ext sensors return null in both zones, so
     * only the active zone icons above resolve to drawables.
     */
    override val shockSensorDisabledAlert get()            = null
    override val shockSensorDisabledMain get()             = null
    override val extSensorDisabledAlert get()              = null
    override val extSensorDisabledMain get()               = null
    /**
     * Both siren mode slots return null.
     */
    override val sirenMode1 get()                          = null
    override val sirenMode2 get()                          = null
}
