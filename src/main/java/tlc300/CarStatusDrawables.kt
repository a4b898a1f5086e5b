/*
 * Supplies the images that the app.dordadex.CarStatusDrawables base class asks for, using this
 * package's tlc300 resources. Each property is a custom getter, so every read calls ContextCompat
 * (imported as h_2) and loads the drawable again instead of caching it. Properties with no image
 * for this body return null. The door and trunk alarm overlays are tinted loads of the
 * opened-state images.
 */
package tlc300

import android.content.Context
import android.graphics.drawable.Drawable
import app.concurrent.tint as setTintColor
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R

/**
 * The constructor parameter is passed to the base class, and the getters below read the base
 * class's context, not the parameter.
 */
class CarStatusDrawables(context: Context) : app.dordadex.CarStatusDrawables(context) {

    /**
     * These are the base body layers. The doors come twice, as all-closed and all-opened images.
     */
    override val bodyShine get() = h_2.getDrawable(context, R.drawable.tlc300_body_shine)
    override val bodyBaseFlare get() = h_2.getDrawable(context, R.drawable.tlc300_body_flare)
    override val bodyBasePaint get() = h_2.getDrawable(context, R.drawable.tlc300_body_paint)
    override val bodyClosedDoors get() = h_2.getDrawable(context, R.drawable.tlc300_body_closed_doors)
    override val bodyOpenedDoors get() = h_2.getDrawable(context, R.drawable.tlc300_body_opened_doors)
    /**
     * There is no hands-free, engine idle or parking image for this body.
     */
    override val handsFreeLock get() = null
    override val engineIdle get() = null
    override val parking get() = null

    /**
     * Sensor-disabled states and hands-free unlock have no image here.
     */
    override val shockSensorDisabledMain get() = null
    override val shockSensorDisabledAlert get() = null
    override val extSensorDisabledAlert get() = null
    override val extSensorDisabledMain get() = null
    override val handsFreeUnLock get() = null
    /**
     * These load the same resources as the matching opened door and trunk getters below, but tint
     * them with a fixed color string through the aliased tint extension. The ?.also skips the tint
     * when getDrawable returns null.
     */
    override val frontLeftAlarm get() = h_2.getDrawable(context, R.drawable.tlc300_front_left_door_opened)?.also { it.setTintColor("#BA162E") }
    override val frontRightAlarm get() = h_2.getDrawable(context, R.drawable.tlc300_front_right_door_opened)?.also { it.setTintColor("#BA162E") }
    /**
     * Both hood states load tlc300_hood_alarm and neither is tinted, so the alarm and opened
     * states look the same.
     */
    override val hoodAlarm get() = h_2.getDrawable(context, R.drawable.tlc300_hood_alarm)
    override val hoodOpened get() = h_2.getDrawable(context, R.drawable.tlc300_hood_alarm)
    override val backLeftAlarm get() = h_2.getDrawable(context, R.drawable.tlc300_back_left_door_opened)?.also { it.setTintColor("#BA162E") }
    override val backRightAlarm get() = h_2.getDrawable(context, R.drawable.tlc300_back_right_door_opened)?.also { it.setTintColor("#BA162E") }
    override val trunkAlarm get() = h_2.getDrawable(context, R.drawable.tlc300_trunk_opened)?.also { it.setTintColor("#BA162E") }

    /**
     * No opened-window images are supplied.
     */
    override val frontLeftOpenedWindow get() = null
    override val frontRightOpenedWindow get() = null
    override val backLeftOpenedWindow get() = null
    override val backRightOpenedWindow get() = null

    /**
     * Each door and the trunk has an opened and a closed image, and the alarm getters above reuse
     * the opened ones.
     */
    override val frontLeftDoorOpened get() = h_2.getDrawable(context, R.drawable.tlc300_front_left_door_opened)
    override val frontLeftDoorClosed get() = h_2.getDrawable(context, R.drawable.tlc300_front_left_door_closed)
    override val frontRightDoorOpened get() = h_2.getDrawable(context, R.drawable.tlc300_front_right_door_opened)
    override val frontRightDoorClosed get() = h_2.getDrawable(context, R.drawable.tlc300_front_right_door_closed)
    override val backLeftDoorOpened get() = h_2.getDrawable(context, R.drawable.tlc300_back_left_door_opened)
    override val backLeftDoorClosed get() = h_2.getDrawable(context, R.drawable.tlc300_back_left_door_closed)
    override val backRightDoorOpened get() = h_2.getDrawable(context, R.drawable.tlc300_back_right_door_opened)
    override val backRightDoorClosed get() = h_2.getDrawable(context, R.drawable.tlc300_back_right_door_closed)
    override val trunkOpened get() = h_2.getDrawable(context, R.drawable.tlc300_trunk_opened)
    override val trunkClosed get() = h_2.getDrawable(context, R.drawable.tlc300_trunk_closed)

    /**
     * Every opened state has a flare, but only the left doors have a closed flare. The closed
     * right doors and the closed trunk return null, and the closed left flares use resources
     * without the closed suffix.
     */
    override val frontLeftDoorOpenedFlare get() = h_2.getDrawable(context, R.drawable.tlc300_front_left_door_opened_flare)
    override val frontLeftDoorClosedFlare get() = h_2.getDrawable(context, R.drawable.tlc300_front_left_door_flare)
    override val frontRightDoorOpenedFlare get() = h_2.getDrawable(context, R.drawable.tlc300_front_right_door_opened_flare)
    override val frontRightDoorClosedFlare get() = null
    override val backLeftDoorOpenedFlare get() = h_2.getDrawable(context, R.drawable.tlc300_back_left_door_opened_flare)
    override val backLeftDoorClosedFlare get() = h_2.getDrawable(context, R.drawable.tlc300_back_left_door_flare)
    override val backRightDoorOpenedFlare get() = h_2.getDrawable(context, R.drawable.tlc300_back_right_door_opened_flare)
    override val backRightDoorClosedFlare get() = null
    override val trunkOpenedFlare get() = h_2.getDrawable(context, R.drawable.tlc300_trunk_opened_flare)
    override val trunkClosedFlare get() = null

    /**
     * The paint layers follow the same pattern as the flares: the closed right doors and the
     * closed trunk return null.
     */
    override val frontLeftDoorOpenedPaint get() = h_2.getDrawable(context, R.drawable.tlc300_front_left_door_opened_paint)
    override val frontLeftDoorClosedPaint get() = h_2.getDrawable(context, R.drawable.tlc300_front_left_door_paint)
    override val frontRightDoorOpenedPaint get() = h_2.getDrawable(context, R.drawable.tlc300_front_right_door_opened_paint)
    override val frontRightDoorClosedPaint get() = null
    override val backLeftDoorOpenedPaint get() = h_2.getDrawable(context, R.drawable.tlc300_back_left_door_opened_paint)
    override val backLeftDoorClosedPaint get() = h_2.getDrawable(context, R.drawable.tlc300_back_left_door_paint)
    override val backRightDoorOpenedPaint get() = h_2.getDrawable(context, R.drawable.tlc300_back_right_door_opened_paint)
    override val backRightDoorClosedPaint get() = null
    override val trunkOpenedPaint get() = h_2.getDrawable(context, R.drawable.tlc300_trunk_opened_paint)
    override val trunkClosedPaint get() = null
    /**
     * Ignition, both siren modes, brake and brivanex have no image.
     */
    override val ignitionOn get() = null
    override val sirenMode1 get() = null
    override val sirenMode2 get() = null
    /**
     * alarmSirenIcon and eventThreeIcon load the external sensor alert-zone and main-zone images,
     * and eventFourIcon and eventFiveIcon load the shock sensor ones. The sensor-disabled getters
     * above stay null.
     */
    override val alarmSirenIcon get() = h_2.getDrawable(context, R.drawable.tlc300_ext_sensor_alert_zone)
    override val brakeOn get() = null
    override val brivanex get() = null
    override val parkingLightsOn get() = h_2.getDrawable(context, R.drawable.tlc300_parking_lights_on)
    override val eventThreeIcon get() = h_2.getDrawable(context, R.drawable.tlc300_ext_sensor_main_zone)
    override val eventFourIcon get() = h_2.getDrawable(context, R.drawable.tlc300_shosk_sensor_alert_zone)
    override val eventFiveIcon get() = h_2.getDrawable(context, R.drawable.tlc300_shosk_sensor_main_zone)
    /**
     * Event numbers do not follow the order of the lines: nine loads the move sensor image and
     * eight loads the tilt sensor image.
     */
    override val eventNineIcon get() = h_2.getDrawable(context, R.drawable.tlc300_move_sensor)
    override val eventEightIcon get() = h_2.getDrawable(context, R.drawable.tlc300_tilt_sensor)

    /**
     * No low washer level image is supplied.
     */
    override val lowGlassWaterLevel get() = null
}
