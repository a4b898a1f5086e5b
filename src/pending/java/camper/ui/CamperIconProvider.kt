package camper.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import extensions.show
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AdditionalTelemetry
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import utils.tint

/**
 * Provides status drawables for the Multivan camper
 */
class CamperIconProvider(context: Context) : CarStatusDrawables(context) {

    /**
     * Getters returning null supply no layer for that part of the camper.
     */
    override fun getFrontLeftDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_flare)

    override fun getFrontRightDoorClosedFlare(): Drawable? = null

    override fun getFrontLeftDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_paint)

    override fun getFrontRightDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_paint)

    override fun getBackLeftDoorClosedFlare(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_flare)

    override fun getBackRightDoorClosedFlare(): Drawable? = null

    override fun getBackLeftDoorClosedPaint(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_paint)

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getBodyBaseFlare(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_body_flare)

    override fun getBodyBasePaint(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_body_paint)

    override fun getTrunkClosedFlare(): Drawable? = null

    override fun getTrunkClosedPaint(): Drawable? = null

    override fun getTrunkOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened_flare)

    override fun getTrunkOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened_paint)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_open_flare)

    override fun getFrontRightDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_open_flare)

    override fun getFrontLeftDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_open_paint)

    override fun getFrontRightDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_open_paint)

    override fun getBackLeftDoorOpenedFlare(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_open_flare)

    override fun getBackRightDoorOpenedFlare(): Drawable? = null

    override fun getBackLeftDoorOpenedPaint(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_open_paint)

    override fun getBackRightDoorOpenedPaint(): Drawable? = null

    /**
     * Alarm icons reuse the matching opened-state drawable, tinted with #BA162E.
     */
    override fun getTrunkAlarm(): Drawable? =
        ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened)?.apply {
            tint("#BA162E")
        }

    override fun getFrontLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_opened)

    override fun getFrontRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_opened)

    override fun getBackLeftDoorOpened(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_opened)

    override fun getBackRightDoorOpened(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_opened)

    override fun getTrunkOpened(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened)

    override fun getFrontLeftAlarm(): Drawable? =
        ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_opened)?.apply {
            tint("#BA162E")
        }

    override fun getFrontRightAlarm(): Drawable? =
        ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_opened)?.apply {
            tint("#BA162E")
        }

    override fun getBackLeftAlarm(): Drawable? =
        ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_opened)?.apply {
            tint("#BA162E")
        }

    override fun getBackRightAlarm(): Drawable? =
        ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_opened)?.apply {
            tint("#BA162E")
        }

    override fun getBodyClosedDoors(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_body_closed_doors)

    override fun getBodyOpenedDoors(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_body_opened_doors)

    override fun getBodyShine(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_body_shine)

    override fun getHoodAlarm(): Drawable? =
        ContextCompat.getDrawable(context, IconResources.multivan_hood_opened)?.apply {
            tint("#BA162E")
        }

    override fun getFrontLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_closed)

    override fun getFrontLeftOpenedWindow(): Drawable? = null

    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getBackRightOpenedWindow(): Drawable? = null

    override fun getFrontRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_closed)

    override fun getBackLeftDoorClosed(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_closed)

    override fun getBackRightDoorClosed(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_closed)

    override fun getTrunkClosed(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_trunk_closed)

    override fun getHoodOpened(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_hood_opened)

    override fun getSirenMode1(): Drawable? = null

    override fun getSirenMode2(): Drawable? = null

    override fun getIgnitionOn(): Drawable? = null

    override fun getParkingLightsOn(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_parking_lights_on)

    override fun getParking(): Drawable? = null

    override fun getHandsFreeUnLock(): Drawable? = null

    override fun getHandsFreeLock(): Drawable? = null

    override fun getEngineIdle(): Drawable? = null

    override fun getBrivanex(): Drawable? = null

    override fun getEventThreeIcon(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_ext_sensor_main_zone)

    override fun getEventFourIcon(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_shosk_sensor_alert_zone)

    override fun getEventFiveIcon(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_shosk_sensor_main_zone)

    override fun getBrakeOn(): Drawable? = null

    override fun getEventNineIcon(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_move_sensor)

    override fun getEventEightIcon(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_tilt_sensor)

    override fun getExtSensorDisabledAlert(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    override fun getShockSensorDisabledAlert(): Drawable? = null

    override fun getShockSensorDisabledMain(): Drawable? = null

    override fun getLowGlassWaterLevel(): Drawable? = null

    override fun getAlarmSirenIcon(): Drawable? = ContextCompat.getDrawable(context, IconResources.multivan_ext_sensor_alert_zone)


    /**
     * Adds camper zone icons to the base set of icons.
     */
    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        attentionState: Boolean
    ): List<Drawable> {
        // The base icons come first; camper zone icons are appended after them.
        val icons = super.collectIcons(status, event, colorHex, attentionState).toMutableList()
        // Without additional telemetry, or with telemetry of another type, the base icons are
        // returned unchanged.
        val camperAdditionalTelemetry: AdditionalTelemetry = status.additionalTelemetry ?: return icons
        if (camperAdditionalTelemetry is CamperAdditionalTelemetry) {
            if (camperAdditionalTelemetry.zoneWindowState)
                // The double-bang throws if the drawable resource cannot be loaded.
                icons.add(ContextCompat.getDrawable(context, IconResources.multivan_windows_alarm)!!)
            if (camperAdditionalTelemetry.zoneHatchState)
                icons.add(ContextCompat.getDrawable(context, IconResources.multivan_roof_alarm)!!)
        }
        return icons
    }

    /**
     * Sets the status icon for an event. The base class applies its icon first, and each later
     * match below replaces the one before it.
     */
    override fun applyStatusIcon(
        statusIconView: ImageView?,
        status: AlarmStatus?,
        event: DeviceEvent?
    ) {
        super.applyStatusIcon(statusIconView, status, event)
        // Zone icons need both an event and camper telemetry on that event; the status telemetry
        // is not used here.
        val camperAdditionalTelemetry: AdditionalTelemetry? = event?.additionalTelemetry
        if(event != null && camperAdditionalTelemetry is CamperAdditionalTelemetry){
            // Only the first true zone is shown, checked in the order window, hatch, bicycle, gas.
            if(event.eventId1 == 3 && camperAdditionalTelemetry.zoneWindowState){
                statusIconView?.setImageDrawable(ContextCompat.getDrawable(context, IconResources.multivan_windows_alarm))
                statusIconView?.show()
            }
            else if(event.eventId1 == 3 && camperAdditionalTelemetry.zoneHatchState){
                statusIconView?.setImageDrawable(ContextCompat.getDrawable(context, IconResources.multivan_roof_alarm))
                statusIconView?.show()
            }
            else if(event.eventId1 == 3 && camperAdditionalTelemetry.zoneBicycleState){
                statusIconView?.setImageDrawable(ContextCompat.getDrawable(context, IconResources.multivan_bicycle_zone_alarm))
                statusIconView?.show()
            }
            else if(event.eventId1 == 3 && camperAdditionalTelemetry.zoneGasState){
                statusIconView?.setImageDrawable(ContextCompat.getDrawable(context, IconResources.multivan_gas_zone_alarm))
                statusIconView?.show()
            }
        }
        // This block runs even after a zone match. For example, an event with eventId1 = 3,
        // eventId2 = 4 and the window zone set first shows the windows icon, then the event-four
        // icon replaces it.
        if (event?.eventId1 == 3 && event?.eventId2 == 5) {
            statusIconView?.setImageDrawable(this.getEventFiveIcon())
            statusIconView?.show()
        } else if (event?.eventId1 == 3 && event?.eventId2 == 4) {
            statusIconView?.setImageDrawable(this.getEventFourIcon())
            statusIconView?.show()
        } else if (event?.eventId1 == 3 && event?.eventId2 == 3) {
            statusIconView?.setImageDrawable(this.getEventThreeIcon())
            statusIconView?.show()
        } else if (event?.eventId1 == 3 && event?.eventId2 == 2) {
            // eventId2 = 2 uses the alarm siren icon, not an event-two getter.
            statusIconView?.setImageDrawable(this.getAlarmSirenIcon())
            statusIconView?.show()
        } else if (event?.eventId1 == 3 && event?.eventId2 == 9) {
            // Other eventId2 values, eight included, keep whatever icon was set above.
            statusIconView?.setImageDrawable(this.getEventNineIcon())
            statusIconView?.show()
        }
    }
}
