package app.daldedex.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import x2.h_2

/**
 * Maps the car-shaped slots of CarStatusDrawables onto side-view motorbike art. Slots the bike has
 * no image for return null, including every closed-door, window, hood, ignition and
 * sensor-disabled slot.
 */
class DaldedexSportIcons(context: Context) : CarStatusDrawables(context) {

    /**
     * Base flare and paint are null, so no colour-tinted body layer is drawn. The body art comes
     * only from the door-state slots and the shine.
     */
    override fun getBodyBaseFlare(): Drawable? {
        return null
    }

    override fun getBodyBasePaint(): Drawable? {
        return null
    }

    /**
     * Closed and opened doors give the same body image, so the outline never changes with door
     * state.
     */
    override fun getBodyClosedDoors(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body)
    }

    /**
     * The shine slot carries the body shadow image, not a highlight.
     */
    override fun getBodyShine(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body_shadow)
    }

    override fun getBrakeOn(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_brake_on)
    }

    /**
     * The siren slot reuses the external-sensor alert-zone image. Changing it also changes what
     * the siren state shows.
     */
    override fun getAlarmSirenIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_alert_zone
        )
    }

    /**
     * Both disabled-sensor slots are null here, so a disabled external or shock sensor has no
     * side-view image. The top view does supply one.
     */
    override fun getExtSensorDisabledAlert(): Drawable? {
        return null
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return null
    }

    /**
     * Event slots are matched to sensor images by number: three is the external main zone, four
     * and five are the shock alert and main zones, eight is tilt and nine is movement.
     */
    override fun getEventThreeIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_main_zone
        )
    }

    /**
     * All four door alarm slots return clutch_alarm, so an alarm on any door shows the same clutch
     * image.
     */
    override fun getFrontLeftAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_alarm)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return null
    }

    /**
     * All four opened-door slots return clutch_on. Any door reported open lights the one clutch
     * image.
     */
    override fun getFrontLeftDoorOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_on)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getFrontRightAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_alarm)
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_on)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return null
    }

    /**
     * Hands-free, ignition, idle, parking, brivanex and siren-mode slots stay null in this view.
     * The top view fills several of them.
     */
    override fun getHandsFreeLock(): Drawable? {
        return null
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return null
    }

    override fun getHoodAlarm(): Drawable? {
        return null
    }

    override fun getHoodOpened(): Drawable? {
        return null
    }

    override fun getIgnitionOn(): Drawable? {
        return null
    }

    override fun getEngineIdle(): Drawable? {
        return null
    }

    // The last flag is always passed as true, whatever the caller gives
    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        nightMode: Boolean
    ): List<Drawable?> {
        return buildIconList(status, event, colorHex, true)
    }


    override fun getLowGlassWaterLevel(): Drawable? {
        return null
    }

    override fun getEventNineIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_move_sensor
        )
    }

    override fun getParkingLightsOn(): Drawable? {
        return null
    }

    override fun getParking(): Drawable? {
        return null
    }

    override fun getBackLeftAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_alarm)
    }

    override fun getBrivanex(): Drawable? {
        return null
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return null
    }

    override fun getEventFourIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_alert_zone
        )
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getShockSensorDisabledAlert(): Drawable? {
        return null
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getShockSensorDisabledMain(): Drawable? {
        return null
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_on)
    }

    override fun getEventFiveIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_main_zone
        )
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getSirenMode1(): Drawable? {
        return null
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getSirenMode2(): Drawable? {
        return null
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getEventEightIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_tilt_sensor
        )
    }

    override fun getBackRightAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_alarm)
    }

    /**
     * Trunk alarm and trunk opened share trunk_alarmed, so an open trunk looks the same as an
     * alarmed one.
     */
    override fun getTrunkAlarm(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_trunk_alarmed
        )
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return null
    }

    override fun getTrunkClosed(): Drawable? {
        return null
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getTrunkClosedFlare(): Drawable? {
        return null
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return null
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_clutch_on)
    }

    override fun getTrunkOpened(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_trunk_alarmed
        )
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return null
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return null
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return null
    }
}
