/*
 * Supplies the top-view camper picture layers and status icons for a car status display by
 * overriding the drawable properties of CarStatusDrawables with resources from the multivan_ set.
 * Each property getter loads its resource through ContextCompat on every read, so callers get a
 * fresh Drawable each time and nothing is cached here. The two overridden methods first call the
 * base class and then adjust its result. applyStatusIcon may replace the image the base set on the
 * ImageView, based on event ids and camper zone flags. collectIcons appends a roof alarm layer
 * when the status telemetry reports the hatch zone.
 */
package camper.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.dordadex.CarStatusDrawables
import app.views.show
import app.concurrent.tint
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import androidx.core.content.ContextCompat
import ru.melritra.connect.R.drawable as IconResources

/**
 * Maps properties to resources and refines two base methods. The context given here is passed
 * straight to CarStatusDrawables, and every getter below uses that inherited context.
 */
class CamperIconProvider2(context: Context) : CarStatusDrawables(context) {
    /**
     * Always null, so this provider has no drawable for this state; what happens with a null layer
     * is decided by the base class.
     */
    override val engineIdle: Drawable?
        get()=null
    override val bodyShine: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_body_top_shine)
    override val parkingLightsOn: Drawable?
        get()=null
    override val parking: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_parking_on_top)
    override val brivanex: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_brivanex_enabled_top)
    override val brakeOn: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_brakes_on_top)
    override val eventNineIcon: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_move_sensor)
    override val eventEightIcon: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_tilt_sensor)

    /**
     * applyStatusIcon reads this when eventId1 is 3 and eventId2 is 5. It reads eventFourIcon,
     * eventThreeIcon, alarmSirenIcon and eventNineIcon in the same way for eventId2 values 4, 3, 2
     * and 9.
     */
    override val eventFiveIcon: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_shosk_sensor_main_zone_top)

    override val eventFourIcon: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_shosk_sensor_alert_zone_top)

    override val eventThreeIcon: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_ext_sensor_main_zone_top)

    /**
     * Loads multivan_ext_sensor_alert_zone_top. applyStatusIcon shows it when eventId1 is 3 and
     * eventId2 is 2.
     */
    override val alarmSirenIcon: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_ext_sensor_alert_zone_top)

    override val shockSensorDisabledMain: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_shock_sensor_main_zone_off_top)

    override val shockSensorDisabledAlert: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_shock_sensor_alert_zone_off_top)

    override val extSensorDisabledMain: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_ext_sensor_main_zone_off_top)

    override val extSensorDisabledAlert: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_ext_sensor_alert_zone_off_top)

    override val sirenMode1: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_siren_mode_1_top)
    override val sirenMode2: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_siren_mode_2_top)

    override val handsFreeLock: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_hf_lock)
    override val handsFreeUnLock: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_hf_unlock)
    override val ignitionOn: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_ignition_on_top)
    override val lowGlassWaterLevel: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_empty_water_top)

    override val bodyOpenedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_body_opened_doors_top)
    override val bodyClosedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_body_closed_doors_top)
    override val bodyBaseFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_body_flare_top)
    override val bodyBasePaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_body_paint_top)

    override val hoodOpened: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_hood_opened_top)
    /**
     * Uses the same resource as hoodOpened and differs only by the hex colour string passed to
     * tint inside apply. Because of the safe call, tint runs only when getDrawable returned a
     * non-null drawable.
     */
    override val hoodAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_hood_opened_top)?.apply { tint("#BA162E") }

    /**
     * The four door alarms and trunkAlarm follow the hoodAlarm pattern: each takes the matching
     * opened-door or opened-trunk resource and applies the same fixed tint colour. The alarm and
     * plain opened layers therefore share artwork and differ only by colour.
     */
    override val frontLeftAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_opened_top)?.apply { tint("#BA162E") }
    override val frontRightAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_opened_top)?.apply { tint("#BA162E") }
    override val backLeftAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_opened_top)?.apply { tint("#BA162E") }
    override val backRightAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_opened_top)?.apply { tint("#BA162E") }
    override val trunkAlarm: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened_top)?.apply { tint("#BA162E") }
    /**
     * Plain opened-door layers, with no tint. The window, flare and paint variants below are
     * separate resources for each door and for each open or closed state.
     */
    override val frontLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_opened_top)
    override val frontLeftOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_window_opened_top)
    override val frontRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_opened_top)
    override val frontRightOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_window_opened_top)
    override val backLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_opened_top)
    override val backLeftOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_window_opened_top)
    override val backRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_opened_top)
    override val backRightOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_window_opened_top)
    override val trunkOpened: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_opened_top)
    /**
     * Flare and paint layers come in opened and closed pairs for each door and for the trunk.
     * Which member of a pair gets used is decided by the base class, not here.
     */
    override val trunkOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_open_flare_top)
    override val trunkClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_flare_top)
    override val backLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_open_flare_top)
    override val backRightDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_opened_flare_top)
    override val frontLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_open_flare_top)
    override val frontRightDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_open_flare_top)
    override val trunkOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_open_paint_top)
    override val trunkClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_paint_top)
    override val backLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_open_paint_top)
    override val backRightDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_opened_paint_top)
    override val frontLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_open_paint_top)
    override val frontRightDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_open_paint_top)
    override val backLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_flare_top)
    override val backRightDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_flare_top)
    override val frontLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_flare_top)
    override val frontRightDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_flare_top)
    override val backLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_paint_top)
    override val backRightDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_paint_top)
    override val frontLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_paint_top)
    override val frontRightDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_paint_top)
    override val frontLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_left_door_closed_top)
    override val frontRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_front_right_door_closed_top)
    override val backLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_left_door_closed_top)
    override val backRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_back_right_door_closed_top)
    override val trunkClosed: Drawable?
        get() = ContextCompat.getDrawable(context, IconResources.multivan_trunk_closed_top)

    /**
     * The base class sets the icon first, and then two passes may overwrite it in order, so the
     * later pass wins. Pass one looks at camper telemetry and pass two looks at eventId2. All view
     * calls use safe calls, so a null imageView makes every step a no-op. A null event leaves only
     * the base result.
     */
    override fun applyStatusIcon(
        imageView: ImageView?,
        alarmStatus: AlarmStatus?,
        event: DeviceEvent?
    ) {
        // This call must run first, because everything below only replaces the drawable the base
        // set. When no condition below matches, the base result stays as it is.
        super.applyStatusIcon(imageView, alarmStatus, event)
        // The is-check also smart-casts event to non-null inside this block, which is why event is
        // used without ?. below. The explicit as-casts repeat the check on additionalTelemetry.
        if (event?.additionalTelemetry is CamperAdditionalTelemetry) {
            // The three zone checks form one else-if chain with priority hatch, bicycle, gas. If
            // hatch and gas are both true, only the roof alarm image is set. Every branch requires
            // eventId1 == 3, so any other id skips the whole chain.
            if (event.eventId1 != null && event.eventId1 == 3 && (event.additionalTelemetry as CamperAdditionalTelemetry).zoneHatchState) {
                imageView?.setImageDrawable(ContextCompat.getDrawable(
                    context,
                    IconResources.multivan_roof_alarm_top
                ))
                // show() from app.views follows each replacement, here and in every branch below.
                imageView?.show()
            } else if (event.eventId1 != null && event.eventId1 == 3 && (event.additionalTelemetry as CamperAdditionalTelemetry).zoneBicycleState) {
                imageView?.setImageDrawable(ContextCompat.getDrawable(
                    context,
                    IconResources.multivan_bicycle_zone_alarm_top
                ))
                imageView?.show()
            } else if (event.eventId1 != null && event.eventId1 == 3 && (event.additionalTelemetry as CamperAdditionalTelemetry).zoneGasState) {
                imageView?.setImageDrawable(ContextCompat.getDrawable(
                    context,
                    IconResources.multivan_gas_zone_alarm_top
                ))
                imageView?.show()
            }
        }

        // This second pass runs whether or not the first matched, so it can overwrite a zone
        // image. For eventId1 = 3, eventId2 = 5 and zoneHatchState true, the roof alarm is set
        // above and then replaced by eventFiveIcon here. If eventId2 is null or not one of 5, 4,
        // 3, 2 or 9, the first pass result stays.
        if(event != null) {
            if (event.eventId1 == 3 && event.eventId2 != null && event.eventId2 == 5) {
                imageView?.setImageDrawable(eventFiveIcon)
                imageView?.show()
                // Since eventId2 can match only one value, these returns change no outcome; they
                // only end the method early.
                return
            }
            if (event.eventId1 == 3 && event.eventId2 != null && event.eventId2 == 4) {
                imageView?.setImageDrawable(eventFourIcon)
                imageView?.show()
                return
            }
            if (event.eventId1 == 3 && event.eventId2 != null && event.eventId2 == 3) {
                imageView?.setImageDrawable(eventThreeIcon)
                imageView?.show()
                return
            }
            if (event.eventId1 == 3 && event.eventId2 != null && event.eventId2 == 2) {
                imageView?.setImageDrawable(alarmSirenIcon)
                imageView?.show()
                return
            }
            // This check has no return, but as the last check that makes no difference.
            if (event.eventId1 == 3 && event.eventId2 != null && event.eventId2 == 9) {
                imageView?.setImageDrawable(eventNineIcon)
                imageView?.show()
            }

        }
    }

    /**
     * Starts from the base layer list and appends one roof alarm layer when the status telemetry
     * is CamperAdditionalTelemetry with zoneHatchState set. colorHex and shineEnabled are used
     * only in the base call. Unlike applyStatusIcon, this method ignores the event and the bicycle
     * and gas flags.
     */
    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        shineEnabled: Boolean
    ): List<Drawable?> {
        // toMutableList copies the base result, so the list the base returned is left untouched.
        val icons = super.collectIcons(status, event, colorHex, shineEnabled).toMutableList()
        if (status.additionalTelemetry is CamperAdditionalTelemetry && (status.additionalTelemetry as CamperAdditionalTelemetry).zoneHatchState) {
            // The roof layer is appended after all base entries. The !! makes a null from
            // getDrawable throw NullPointerException instead of adding a null entry, even though
            // the list type allows null.
            icons.add(ContextCompat.getDrawable(context, IconResources.multivan_roof_alarm_top)!!)
        }

       return icons
    }
}
