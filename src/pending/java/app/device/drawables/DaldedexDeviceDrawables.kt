package app.device.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import x2.h_2

/**
 * Motorbike variant of the car status icon set. Getters return null for car parts that have no
 * counterpart here, and several car slots share one bike icon.
 */
class DaldedexDeviceDrawables(context: Context) : CarStatusDrawables(context) {

    /**
     * includeBodyOutline is ignored: the outline flag passed on is always true.
     */
    override fun collectIcons(status: AlarmStatus, event: DeviceEvent?, colorHex: String, includeBodyOutline: Boolean): List<Drawable> {
        return buildIconList(status, event, colorHex, true)
    }

    /**
     * The siren slot reuses the external sensor alert-zone icon.
     */
    override fun getAlarmSirenIcon(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_ext_sensor_alert_zone)
    }


    /**
     * Car-only features such as hands-free, parking and siren modes have no motorbike icon.
     */
    override fun getHandsFreeLock(): Drawable? {
        return null
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return null
    }

    override fun getParking(): Drawable? {
        return null
    }

    override fun getBrivanex(): Drawable? {
        return null
    }

    override fun getSirenMode1(): Drawable? {
        return null
    }

    override fun getSirenMode2(): Drawable? {
        return null
    }

    override fun getHoodAlarm(): Drawable? {
        return null
    }

    override fun getHoodOpened(): Drawable? {
        return null
    }

    /**
     * All four corner alarms map to the same clutch alarm icon, so which corner reported cannot be
     * told apart.
     */
    override fun getFrontLeftAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_alarm)
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getFrontRightAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_alarm)
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return null
    }

    override fun getBackLeftAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_alarm)
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getBackRightAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_alarm)
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return null
    }

    override fun getIgnitionOn(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return null
    }

    /**
     * Door paint and flare layers are null here, as are all other paint and flare slots.
     */
    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return null
    }

    /**
     * All four opened-door slots map to the same clutch-on icon, whichever corner reports.
     */
    override fun getFrontLeftDoorOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_on)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_on)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return null
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_on)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return null
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_clutch_on)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getTrunkClosed(): Drawable? {
        return null
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return null
    }

    override fun getTrunkClosedFlare(): Drawable? {
        return null
    }

    /**
     * Trunk opened and trunk alarm share one icon, so these two states look the same.
     */
    override fun getTrunkOpened(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_trunk_alarmed)
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return null
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return null
    }

    /**
     * Opened and closed body slots return the same drawable, so the body never changes with door
     * state.
     */
    override fun getBodyOpenedDoors(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_body)
    }

    override fun getBodyClosedDoors(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_body)
    }

    /**
     * The body shine slot is filled with the body shadow image.
     */
    override fun getBodyShine(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_body_shadow)
    }

    override fun getTrunkAlarm(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_trunk_alarmed)
    }

    override fun getBodyBaseFlare(): Drawable? {
        return null
    }

    override fun getBodyBasePaint(): Drawable? {
        return null
    }

    /**
     * Engine idle is shown with the lights-on icon.
     */
    override fun getEngineIdle(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_ligts_on)
    }

    override fun getLowGlassWaterLevel(): Drawable? {
        return null
    }

    override fun getParkingLightsOn(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_parkng_ligts_on)
    }

    override fun getBrakeOn(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_brake_on)
    }

    /**
     * The numbered event slots map to the external, shock, tilt and move sensor icons. The mapping
     * is by slot number, so changing which event uses a number changes the icon it shows.
     */
    override fun getEventThreeIcon(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_ext_sensor_main_zone)
    }

    override fun getEventFourIcon(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_shock_sensor_alert_zone)
    }

    override fun getEventFiveIcon(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_shock_sensor_main_zone)
    }

    override fun getEventEightIcon(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_tilt_sensor)
    }

    override fun getEventNineIcon(): Drawable? {
        return h_2.getDrawable(context, DaldedexIconResources.daldedex_move_sensor)
    }

    /**
     * Disabled-sensor states have no motorbike icon and return null.
     */
    override fun getShockSensorDisabledMain(): Drawable? {
        return null
    }

    override fun getShockSensorDisabledAlert(): Drawable? {
        return null
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return null
    }

    override fun getExtSensorDisabledAlert(): Drawable? {
        return null
    }
}
