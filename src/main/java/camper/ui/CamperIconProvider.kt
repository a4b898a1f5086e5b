/*
 * Supplies the camper's status pictures to the shared CarStatusDrawables base by overriding its
 * drawable properties, and extends the two base methods that build the status display. Each getter
 * calls ContextCompat.getDrawable again on every read, so this class stores no drawable. Several
 * getters return null, and the base receives that null in place of a picture. collectIcons adds
 * window and hatch alarm pictures after the base list. applyStatusIcon lets the base set the view
 * first, then may overwrite its image in two passes: one for zone events and one for event codes.
 */
package camper.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.dordadex.getAlarmSirenIcon
import app.dordadex.getEventFiveIcon
import app.dordadex.getEventFourIcon
import app.dordadex.getEventNineIcon
import app.dordadex.getEventThreeIcon
import app.views.show
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AdditionalTelemetry
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import app.concurrent.tint
import ru.melritra.connect.R.drawable as IconResources

/**
 * Provides status drawables for the Multivan camper
 */
class CamperIconProvider(context: Context) : CarStatusDrawables(context) {

    override val frontLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_flare)

    /**
     * The front right closed flare is null although its closed paint is loaded. Every back right
     * flare and paint below is also null, while the front right opened flare and paint are loaded.
     */
    override val frontRightDoorClosedFlare: Drawable? get() = null

    override val frontLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_paint)

    override val frontRightDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_paint)

    override val backLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_flare)

    override val backRightDoorClosedFlare: Drawable? get() = null

    override val backLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_paint)

    override val backRightDoorClosedPaint: Drawable? get() = null

    override val bodyBaseFlare: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_body_flare)

    override val bodyBasePaint: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_body_paint)

    /**
     * The closed trunk has neither flare nor paint; only the opened-trunk flare and paint below
     * are loaded.
     */
    override val trunkClosedFlare: Drawable? get() = null

    override val trunkClosedPaint: Drawable? get() = null

    override val trunkOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened_flare)

    override val trunkOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened_paint)

    override val frontLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_open_flare)

    override val frontRightDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_open_flare)

    override val frontLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_open_paint)

    override val frontRightDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_open_paint)

    override val backLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_open_flare)

    override val backRightDoorOpenedFlare: Drawable? get() = null

    override val backLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_open_paint)

    override val backRightDoorOpenedPaint: Drawable? get() = null

    /**
     * The alarm variant reuses the opened-trunk resource and tints it with the same color string
     * as the door and hood alarms. If the resource cannot be loaded, ?.apply skips tint and the
     * getter yields null.
     */
    override val trunkAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened)?.apply {
            tint("#BA162E")
        }

    /**
     * Each door alarm below loads the same resource as the matching opened-door getter here and
     * tints it, so the opened and alarm pictures differ only by tint.
     */
    override val frontLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_opened)

    override val frontRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_opened)

    override val backLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_opened)

    override val backRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_opened)

    override val trunkOpened: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened)

    override val frontLeftAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_opened)?.apply {
            tint("#BA162E")
        }

    override val frontRightAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_opened)?.apply {
            tint("#BA162E")
        }

    override val backLeftAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_opened)?.apply {
            tint("#BA162E")
        }

    override val backRightAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_opened)?.apply {
            tint("#BA162E")
        }

    override val bodyClosedDoors: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_body_closed_doors)

    override val bodyOpenedDoors: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_body_opened_doors)

    override val bodyShine: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_body_shine)

    /**
     * The hood alarm is the hoodOpened resource with the shared alarm tint applied.
     */
    override val hoodAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, IconResources.multivan_hood_opened)?.apply {
            tint("#BA162E")
        }

    override val frontLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_closed)

    /**
     * There are no per-door opened-window pictures. Window state reaches the display only through
     * the windows alarm icon that collectIcons and applyStatusIcon add.
     */
    override val frontLeftOpenedWindow: Drawable? get() = null

    override val frontRightOpenedWindow: Drawable? get() = null

    override val backLeftOpenedWindow: Drawable? get() = null

    override val backRightOpenedWindow: Drawable? get() = null

    override val frontRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_closed)

    override val backLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_closed)

    override val backRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_closed)

    override val trunkClosed: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_closed)

    override val hoodOpened: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_hood_opened)

    /**
     * The siren mode, ignition, parking, hands-free, engine idle and brivanex getters all return
     * null, while parkingLightsOn is loaded.
     */
    override val sirenMode1: Drawable? get() = null

    override val sirenMode2: Drawable? get() = null

    override val ignitionOn: Drawable? get() = null

    override val parkingLightsOn: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_parking_lights_on)

    override val parking: Drawable? get() = null

    override val handsFreeUnLock: Drawable? get() = null

    override val handsFreeLock: Drawable? get() = null

    override val engineIdle: Drawable? get() = null

    override val brivanex: Drawable? get() = null

    /**
     * The event icons map to sensor resources: three is the external sensor main zone, four and
     * five are the shock sensor alert and main zones, nine is the move sensor, and eight is the
     * tilt sensor.
     */
    override val eventThreeIcon: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_ext_sensor_main_zone)

    override val eventFourIcon: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_shosk_sensor_alert_zone)

    override val eventFiveIcon: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_shosk_sensor_main_zone)

    override val brakeOn: Drawable? get() = null

    override val eventNineIcon: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_move_sensor)

    override val eventEightIcon: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_tilt_sensor)

    /**
     * The disabled-sensor states and low glass water level have no camper picture.
     */
    override val extSensorDisabledAlert: Drawable? get() = null

    override val extSensorDisabledMain: Drawable? get() = null

    override val shockSensorDisabledAlert: Drawable? get() = null

    override val shockSensorDisabledMain: Drawable? get() = null

    override val lowGlassWaterLevel: Drawable? get() = null

    /**
     * The alarm siren icon loads the external sensor alert-zone resource rather than a siren
     * picture.
     */
    override val alarmSirenIcon: Drawable? get() = ContextCompat.getDrawable(context, IconResources.multivan_ext_sensor_alert_zone)


    /**
     * Builds on a mutable copy of the base icons. If the status has no additional telemetry, or
     * telemetry of another type, that copy is returned unchanged. Otherwise zoneWindowState
     * appends the windows alarm and zoneHatchState appends the roof alarm, window first. Example:
     * with both flags true, the result is the base icons followed by windows and then roof.
     */
    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        attentionState: Boolean
    ): List<Drawable?> {
        val icons = super.collectIcons(status, event, colorHex, attentionState).toMutableList()
        // The elvis return exits early with the base icons when the status carries no additional
        // telemetry.
        val camperAdditionalTelemetry: AdditionalTelemetry = status.additionalTelemetry ?: return icons
        if (camperAdditionalTelemetry is CamperAdditionalTelemetry) {
            if (camperAdditionalTelemetry.zoneWindowState)
                // The !! throws a NullPointerException if the resource cannot be loaded, unlike
                // the nullable getters, which simply yield null.
                icons.add(ContextCompat.getDrawable(context, IconResources.multivan_windows_alarm)!!)
            if (camperAdditionalTelemetry.zoneHatchState)
                icons.add(ContextCompat.getDrawable(context, IconResources.multivan_roof_alarm)!!)
        }
        return icons
    }

    /**
     * All view calls use ?., so a null statusIconView leaves only the base call with any effect.
     * The zone flags here come from the event's telemetry, not from the status as in collectIcons.
     */
    override fun applyStatusIcon(
        statusIconView: ImageView?,
        status: AlarmStatus?,
        event: DeviceEvent?
    ) {
        super.applyStatusIcon(statusIconView, status, event)
        val camperAdditionalTelemetry: AdditionalTelemetry? = event?.additionalTelemetry
        // Only the first true flag, checked in the order window, hatch, bicycle, gas, picks a
        // picture, and only when eventId1 is 3. Example: with eventId1 3 and both window and gas
        // flags true, only the windows alarm is set.
        if(event != null && camperAdditionalTelemetry is CamperAdditionalTelemetry){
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
        // This chain runs even after a zone branch matched, so a matching eventId2 overwrites the
        // zone picture. Example: eventId1 3, eventId2 5 and zoneWindowState true ends on the event
        // five icon. With any other eventId2, or a null event, the earlier image stays.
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
            statusIconView?.setImageDrawable(this.getAlarmSirenIcon())
            statusIconView?.show()
        } else if (event?.eventId1 == 3 && event?.eventId2 == 9) {
            statusIconView?.setImageDrawable(this.getEventNineIcon())
            statusIconView?.show()
        }
    }
}
