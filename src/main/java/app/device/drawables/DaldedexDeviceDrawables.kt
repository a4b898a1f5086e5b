/*
 * Maps every image slot that CarStatusDrawables declares to one of this model's drawable
 * resources, or to null where the model has no image for that slot. Each getter calls
 * ContextCompat.getDrawable with the context held by the base class on every read, so nothing is
 * cached here and each access does a fresh lookup. Several slots share one resource: all four door
 * alarms, all four opened doors, both body door states, and the opened and alarmed trunk.
 * collectIcons hands its inputs to the inherited buildIconList.
 */
package app.device.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R.drawable as DaldedexIconResources

/**
 * The constructor parameter is only passed up to CarStatusDrawables; the getters below read the
 * base class's context property, because a plain constructor parameter is not visible inside
 * property getters.
 */
class DaldedexDeviceDrawables(context: Context) : CarStatusDrawables(context) {

    /**
     * Always passes true as the last argument of buildIconList, so the includeBodyOutline value a
     * caller supplies has no effect in this class; status, event and colorHex go through
     * unchanged.
     */
    override fun collectIcons(status: AlarmStatus, event: DeviceEvent?, colorHex: String, includeBodyOutline: Boolean): List<Drawable?> {
        return buildIconList(status, event, colorHex, true)
    }

    /**
     * The siren slot shows daldedex_ext_sensor_alert_zone rather than an image of its own;
     * eventThreeIcon uses the paired daldedex_ext_sensor_main_zone.
     */
    override val alarmSirenIcon: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_ext_sensor_alert_zone)
    }


    /**
     * This getter and every other one that returns null mark a slot for which this model supplies
     * no image, and no resource lookup happens for them.
     */
    override val handsFreeLock: Drawable? get() {
        return null
    }

    override val handsFreeUnLock: Drawable? get() {
        return null
    }

    override val parking: Drawable? get() {
        return null
    }

    override val brivanex: Drawable? get() {
        return null
    }

    override val sirenMode1: Drawable? get() {
        return null
    }

    override val sirenMode2: Drawable? get() {
        return null
    }

    override val hoodAlarm: Drawable? get() {
        return null
    }

    override val hoodOpened: Drawable? get() {
        return null
    }

    /**
     * All four door Alarm slots resolve to daldedex_clutch_alarm, so changing that one resource
     * changes the alarm image for every door at once; giving one door its own image means editing
     * only its getter.
     */
    override val frontLeftAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_alarm)
    }

    override val frontLeftOpenedWindow: Drawable? get() {
        return null
    }

    override val frontRightAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_alarm)
    }

    override val frontRightOpenedWindow: Drawable? get() {
        return null
    }

    override val backLeftAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_alarm)
    }

    override val backLeftOpenedWindow: Drawable? get() {
        return null
    }

    override val backRightAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_alarm)
    }

    override val backRightOpenedWindow: Drawable? get() {
        return null
    }

    override val ignitionOn: Drawable? get() {
        return null
    }

    override val frontLeftDoorClosed: Drawable? get() {
        return null
    }

    override val frontLeftDoorClosedPaint: Drawable? get() {
        return null
    }

    override val frontLeftDoorClosedFlare: Drawable? get() {
        return null
    }

    /**
     * Each DoorOpened slot likewise shares daldedex_clutch_on, while the Closed, Paint and Flare
     * variants of every door stay null, so only the opened state of a door has an image here.
     */
    override val frontLeftDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_on)
    }

    override val frontLeftDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val frontLeftDoorOpenedFlare: Drawable? get() {
        return null
    }

    override val frontRightDoorClosed: Drawable? get() {
        return null
    }

    override val frontRightDoorClosedPaint: Drawable? get() {
        return null
    }

    override val frontRightDoorClosedFlare: Drawable? get() {
        return null
    }

    override val frontRightDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_on)
    }

    override val frontRightDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val frontRightDoorOpenedFlare: Drawable? get() {
        return null
    }

    override val backLeftDoorClosed: Drawable? get() {
        return null
    }

    override val backLeftDoorClosedPaint: Drawable? get() {
        return null
    }

    override val backLeftDoorClosedFlare: Drawable? get() {
        return null
    }

    override val backLeftDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_on)
    }

    override val backLeftDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val backLeftDoorOpenedFlare: Drawable? get() {
        return null
    }

    override val backRightDoorClosed: Drawable? get() {
        return null
    }

    override val backRightDoorClosedPaint: Drawable? get() {
        return null
    }

    override val backRightDoorClosedFlare: Drawable? get() {
        return null
    }

    override val backRightDoorOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_on)
    }

    override val backRightDoorOpenedPaint: Drawable? get() {
        return null
    }

    override val backRightDoorOpenedFlare: Drawable? get() {
        return null
    }

    override val trunkClosed: Drawable? get() {
        return null
    }

    override val trunkClosedPaint: Drawable? get() {
        return null
    }

    override val trunkClosedFlare: Drawable? get() {
        return null
    }

    /**
     * trunkOpened and trunkAlarm below both return daldedex_trunk_alarmed, so an opened trunk and
     * an alarmed trunk get the same image.
     */
    override val trunkOpened: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_trunk_alarmed)
    }

    override val trunkOpenedPaint: Drawable? get() {
        return null
    }

    override val trunkOpenedFlare: Drawable? get() {
        return null
    }

    /**
     * bodyOpenedDoors and bodyClosedDoors return the same daldedex_body image, so the body image
     * does not change with door state.
     */
    override val bodyOpenedDoors: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_body)
    }

    override val bodyClosedDoors: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_body)
    }

    /**
     * The shine slot takes daldedex_body_shadow, while bodyBaseFlare and bodyBasePaint further
     * down return null.
     */
    override val bodyShine: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_body_shadow)
    }

    override val trunkAlarm: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_trunk_alarmed)
    }

    override val bodyBaseFlare: Drawable? get() {
        return null
    }

    override val bodyBasePaint: Drawable? get() {
        return null
    }

    /**
     * engineIdle is backed by daldedex_ligts_on, a different resource from
     * daldedex_parkng_ligts_on, which parkingLightsOn uses.
     */
    override val engineIdle: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_ligts_on)
    }

    override val lowGlassWaterLevel: Drawable? get() {
        return null
    }

    override val parkingLightsOn: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_parkng_ligts_on)
    }

    override val brakeOn: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_brake_on)
    }

    /**
     * The numbered event slots map to sensor images: three to daldedex_ext_sensor_main_zone, four
     * and five to the shock_sensor alert and main zones, eight to daldedex_tilt_sensor and nine to
     * daldedex_move_sensor.
     */
    override val eventThreeIcon: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_ext_sensor_main_zone)
    }

    override val eventFourIcon: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_shock_sensor_alert_zone)
    }

    override val eventFiveIcon: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_shock_sensor_main_zone)
    }

    override val eventEightIcon: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_tilt_sensor)
    }

    override val eventNineIcon: Drawable? get() {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_move_sensor)
    }

    /**
     * All four sensor-disabled slots return null, so this model has no image for a disabled shock
     * or ext sensor.
     */
    override val shockSensorDisabledMain: Drawable? get() {
        return null
    }

    override val shockSensorDisabledAlert: Drawable? get() {
        return null
    }

    override val extSensorDisabledMain: Drawable? get() {
        return null
    }

    override val extSensorDisabledAlert: Drawable? get() {
        return null
    }
}
