/*
 * Supplies the layer drawables that the 2D sedan picture is built from, filling in the properties
 * declared by CarStatusDrawables. Each non-null property is a getter that loads a resource through
 * ContextCompat with the context held by the base class, so the resource is looked up every time
 * the property is read and nothing is cached here. Layers with no sedan artwork, such as the paint
 * and flare overlays, return null. collectIcons hands the alarm status, event and colour to the
 * inherited buildIconList and returns the list it builds.
 */
package sedan.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat as DrawableLoader
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.connect.R.drawable as DrawableIds

/**
 * Поставщик иконок для 2D модели "Седан".
 */
class SedanIconProvider(context: Context) : CarStatusDrawables(context) {

    /**
     * Both body states use the same sedan2d_body resource, so the body layer does not change when
     * doors open or close.
     */
    override val bodyOpenedDoors: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.sedan2d_body)

    override val bodyClosedDoors: Drawable? get() = DrawableLoader.getDrawable(context, DrawableIds.sedan2d_body)
    /**
     * Flare, shine and base paint are null for this model, so the body has no separate paint,
     * flare or shine overlay.
     */
    override val bodyBaseFlare: Drawable? get() = null
    override val bodyShine: Drawable? get() = null
    override val bodyBasePaint: Drawable? get() = null

    /**
     * Each door has its own opened, closed and alarm drawables, while its paint, flare and
     * opened-window layers are null; the same pattern repeats for the other three doors.
     */
    override val frontRightDoorOpened: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_right_opened)
    override val frontRightDoorOpenedPaint: Drawable? get() = null
    override val frontRightDoorOpenedFlare: Drawable? get() = null
    override val frontRightOpenedWindow: Drawable? get() = null
    override val frontRightDoorClosed: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_right_closed)
    override val frontRightDoorClosedPaint: Drawable? get() = null
    override val frontRightDoorClosedFlare: Drawable? get() = null
    /**
     * The alarm layer for this door loads the opened-door alarm resource; there is no separate
     * closed-door alarm drawable.
     */
    override val frontRightAlarm: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_right_opened_alarm)

    override val frontLeftDoorOpened: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_left_opened)
    override val frontLeftDoorOpenedPaint: Drawable? get() = null
    override val frontLeftDoorOpenedFlare: Drawable? get() = null
    override val frontLeftOpenedWindow: Drawable? get() = null
    override val frontLeftDoorClosed: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_left_closed)
    override val frontLeftDoorClosedPaint: Drawable? get() = null
    override val frontLeftDoorClosedFlare: Drawable? get() = null
    override val frontLeftAlarm: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_left_opened_alarm)

    override val backRightDoorOpened: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_right_opened)
    override val backRightDoorOpenedPaint: Drawable? get() = null
    override val backRightDoorOpenedFlare: Drawable? get() = null
    override val backRightOpenedWindow: Drawable? get() = null
    override val backRightDoorClosed: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_right_closed)
    override val backRightDoorClosedPaint: Drawable? get() = null
    override val backRightDoorClosedFlare: Drawable? get() = null
    override val backRightAlarm: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_right_opened_alarm)

    /**
     * The back doors follow the front-door layout, with left and right each mapped to their own
     * resources.
     */
    override val backLeftDoorOpened: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_left_opened)
    override val backLeftDoorOpenedPaint: Drawable? get() = null
    override val backLeftDoorOpenedFlare: Drawable? get() = null
    override val backLeftOpenedWindow: Drawable? get() = null
    override val backLeftDoorClosed: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_left_closed)
    override val backLeftDoorClosedPaint: Drawable? get() = null
    override val backLeftDoorClosedFlare: Drawable? get() = null
    override val backLeftAlarm: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_left_opened_alarm)

    override val trunkOpened: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_trunk_opened)
    override val trunkOpenedFlare: Drawable? get() = null
    override val trunkOpenedPaint: Drawable? get() = null
    /**
     * trunkClosed and all of its overlays are null, so the only trunk layers in the sedan set are
     * the opened trunk and its alarm.
     */
    override val trunkClosed: Drawable? get() = null
    override val trunkClosedFlare: Drawable? get() = null
    override val trunkClosedPaint: Drawable? get() = null
    override val trunkAlarm: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_trunk_opened_alarm)

    /**
     * The hood has only opened and alarm layers; this class declares no closed-hood property.
     */
    override val hoodOpened: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_hood_opened)
    override val hoodAlarm: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_hood_opened_alarm)

    /**
     * Each siren mode has its own drawable.
     */
    override val sirenMode1: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_siren_mode_1)
    override val sirenMode2: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_siren_mode_2)

    override val ignitionOn: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ignition)
    override val brakeOn: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_brake)
    /**
     * Parking lights and engine idle have no sedan layer and return null, while parking,
     * hands-free lock, hands-free unlock and the brivanex state each load one.
     */
    override val parkingLightsOn: Drawable? get() = null
    override val engineIdle: Drawable? get() = null
    override val parking: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_parking)
    override val handsFreeUnLock: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_hf_unlock)
    override val handsFreeLock: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_hf_lock)
    override val brivanex: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_brivanex_enabled)

    /**
     * The disabled states of the shock sensor and the external sensor are each split into an
     * alert-zone and a main-zone drawable, four in all.
     */
    override val shockSensorDisabledAlert: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_sensor_alert_zone_off)
    override val shockSensorDisabledMain: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_sensor_main_zone_off)
    override val extSensorDisabledAlert: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ext_sensor_alert_zone_off)
    override val extSensorDisabledMain: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ext_sensor_main_zone_off)

    /**
     * The numbered event icons load sensor alarm drawables: four and five the alert and main
     * zones, eight tilt, nine movement, and three the external sensor's main zone.
     */
    override val eventFourIcon: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_sensor_alert_zone_alarm)
    override val eventFiveIcon: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_sensor_main_zone_alarm)
    override val eventEightIcon: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_tilt_sensor)
    override val eventNineIcon: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_move_sensor)
    override val eventThreeIcon: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ext_sensor_main_zone_alarm)
    /**
     * alarmSirenIcon loads the external sensor's alert-zone alarm drawable, the counterpart of the
     * main-zone one used by eventThreeIcon.
     */
    override val alarmSirenIcon: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ext_sensor_alert_zone_alarm)
    /**
     * lowGlassWaterLevel is drawn with the sedan2d_empty_water resource.
     */
    override val lowGlassWaterLevel: Drawable? get() =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_empty_water)


    /**
     * Delegates to the inherited buildIconList with the given status, the possibly null event and
     * colorHex, passing the constant true as its final argument.
     */
    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        onlyNeg: Boolean,
    ): List<Drawable?> {
        return buildIconList(status, event, colorHex, true)
    }

}
