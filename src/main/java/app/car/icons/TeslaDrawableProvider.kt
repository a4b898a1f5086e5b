/*
 * Supplies the car-status images for one vehicle model by overriding the drawable properties of
 * CarStatusDrawables. Each getter either loads a resource from TeslaxDrawables through
 * ContextCompat.getDrawable with the inherited context, or returns null where no image exists for
 * that state. Nothing is cached here, so every property read does a fresh resource lookup. Doors,
 * trunk and hood share a scheme of base, flare and paint images per opened or closed state. Only
 * some positions fill every layer, so consumers must tolerate null layers.
 */
package app.car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables

/**
 * The Context is only handed to the base constructor and is not stored here, so every getter reads
 * the context property inherited from CarStatusDrawables.
 */
class TeslaDrawableProvider(context: Context): CarStatusDrawables(context) {

    init {
        // The init block runs after the CarStatusDrawables constructor, so this replaces whatever
        // value the base gave shineEnabled. bodyShine below still resolves a drawable, so whether
        // it is drawn is left to code that reads this flag.
        shineEnabled = false
    }

    /**
     * Body images are split into flare, paint, closed-doors and opened-doors resources, and the
     * shadow resource is served as bodyShine.
     */
    override val bodyBaseFlare: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_body_flare)
    }

    override val bodyBasePaint: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_body_paint)
    }

    override val bodyClosedDoors: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_body)
    }

    override val bodyShine: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_shadow)
    }

    override val bodyOpenedDoors: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_body_opened_doors)
    }

    /**
     * The front-left door has every layer: alarm, closed and opened images, with flare and paint
     * variants for both states. Only its opened-window image is null.
     */
    override val frontLeftAlarm: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_alarmed)
    }

    override val frontLeftDoorClosed: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed)
    }

    override val frontLeftDoorClosedFlare: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_flare)
    }

    override val frontLeftDoorClosedPaint: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_closed_paint)
    }

    override val frontLeftDoorOpened: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened)
    }

    override val frontLeftDoorOpenedFlare: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_flare)
    }

    override val frontLeftDoorOpenedPaint: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_left_door_opened_paint)
    }

    override val frontLeftOpenedWindow: Drawable? get() = null

    override val frontRightAlarm: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_alarmed)
    }

    override val frontRightDoorClosed: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed)
    }

    override val frontRightDoorClosedFlare: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_flare)
    }

    override val frontRightDoorClosedPaint: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_closed_paint)
    }

    override val frontRightDoorOpened: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_front_right_door_opened)
    }

    /**
     * Front-right keeps flare and paint for the closed state only. The opened flare, opened paint
     * and opened window return null, so a layered opened-door rendering gets just the base opened
     * image.
     */
    override val frontRightDoorOpenedFlare: Drawable? get() = null

    override val frontRightDoorOpenedPaint: Drawable? get() = null

    override val frontRightOpenedWindow: Drawable? get() = null

    /**
     * Back-left supplies the full alarm, closed and opened sets with flare and paint, and only its
     * opened-window image is null.
     */
    override val backLeftAlarm: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_alarmed)
    }

    override val backLeftDoorClosed: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed)
    }

    override val backLeftDoorClosedFlare: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_flare)
    }

    override val backLeftDoorClosedPaint: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_closed_paint)
    }

    override val backLeftDoorOpened: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened)
    }

    override val backLeftDoorOpenedFlare: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_flare)
    }

    override val backLeftDoorOpenedPaint: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_left_door_opened_paint)
    }

    override val backLeftOpenedWindow: Drawable? get() = null

    override val backRightAlarm: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_right_door_alarmed)
    }

    override val backRightDoorClosed: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_right_door_closed)
    }

    /**
     * Back-right has only base alarm, closed and opened images. Every flare, paint and window
     * variant for this position returns null.
     */
    override val backRightDoorClosedFlare: Drawable? get() = null

    override val backRightDoorClosedPaint: Drawable? get() = null

    override val backRightDoorOpened: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_back_right_door_opened)
    }

    override val backRightDoorOpenedFlare: Drawable? get() = null

    override val backRightDoorOpenedPaint: Drawable? get() = null

    override val backRightOpenedWindow: Drawable? get() = null

    override val trunkAlarm: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_alamed)
    }

    override val trunkClosed: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_closed)
    }

    /**
     * The trunk is the reverse of front-right: flare and paint exist for the opened state only,
     * while the closed variants are null.
     */
    override val trunkClosedFlare: Drawable? get() = null

    override val trunkClosedPaint: Drawable? get() = null

    override val trunkOpened: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_opened)
    }

    override val trunkOpenedFlare: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_flare)
    }

    override val trunkOpenedPaint: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_trunk_opened_paint)
    }

    override val hoodAlarm: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_hood_alarmed)
    }

    /**
     * This resolves the same resource as hoodAlarm, so the opened and alarmed hood states render
     * identically. No closed-hood property is overridden in this class.
     */
    override val hoodOpened: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_hood_alarmed)
    }

    /**
     * Ignition, brivanex, parking, hands-free, brake and washer-level indicators have no Tesla
     * art, so they return null.
     */
    override val ignitionOn: Drawable? get() {
        return null
    }

    /**
     * The idle-engine state reuses the lights resource.
     */
    override val engineIdle: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_lights)
    }

    override val brivanex: Drawable? get() = null

    override val parking: Drawable? get() = null

    override val handsFreeLock: Drawable? get() = null

    override val handsFreeUnLock: Drawable? get() = null

    override val brakeOn: Drawable? get() = null

    override val lowGlassWaterLevel: Drawable? get() = null

    /**
     * The siren icon reuses the external-sensor alert-zone resource, while the dedicated
     * external-sensor and shock-sensor disabled images below return null.
     */
    override val alarmSirenIcon: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_alert_zone)
    }

    override val extSensorDisabledAlert: Drawable? get() = null

    override val extSensorDisabledMain: Drawable? get() = null

    override val shockSensorDisabledAlert: Drawable? get() = null

    override val shockSensorDisabledMain: Drawable? get() = null

    override val parkingLightsOn: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_parking_lights_on)
    }

    override val sirenMode1: Drawable? get() = null

    override val sirenMode2: Drawable? get() = null

    /**
     * Numbered event icons map onto sensor resources: three to the external-sensor main zone, four
     * and five to the shock-sensor alert and main zones, eight to the tilt sensor and nine to the
     * move sensor.
     */
    override val eventThreeIcon: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_ext_sensor_main_zone)
    }

    override val eventFourIcon: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_shosk_sensor_alert_zone)
    }

    override val eventFiveIcon: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_shosk_sensor_main_zone)
    }

    override val eventEightIcon: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_tilt_sensor)
    }

    override val eventNineIcon: Drawable? get() {
        return androidx.core.content.ContextCompat.getDrawable(context, TeslaxDrawables.teslax_move_sensor)
    }
}
