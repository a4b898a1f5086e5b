/*
 * Supplies the CarStatusDrawables base with one image set, whose resource ids all start with
 * suv2d. Every overridden getter either loads its drawable through ContextCompat each time it is
 * read, or returns null where the set has no image for that layer. The getters share no state and
 * may be read in any order. collectIcons hands the alarm status, event and colour to the inherited
 * buildIconList and leaves composing the list to it.
 */
package app.device.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.connect.R.drawable as Suv2dDrawableIds

// Класс для получения отрисованного состояния автомобиля по его событиям
class VehicleEventIcons(context: Context) : CarStatusDrawables(context) {
    /**
     * Nothing is cached in this class: each read calls ContextCompat.getDrawable again with the
     * inherited context, so repeated reads go back to the resources every time.
     */
    override val alarmSirenIcon: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ext_sensor_alert_zone_alarm)
    override val backLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_left_opened_alarm)
    override val backLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_left_closed)
    /**
     * For all four doors the Flare and Paint getters, closed and opened alike, return null; only
     * the plain closed image, the opened image and the alarm image are loaded.
     */
    override val backLeftDoorClosedFlare: Drawable? get() = null
    override val backLeftDoorClosedPaint: Drawable? get() = null
    override val backLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_left_opened)
    override val backLeftDoorOpenedFlare: Drawable? get() = null
    override val backLeftDoorOpenedPaint: Drawable? get() = null

    /**
     * The body likewise has no base flare, base paint or shine layer in this set.
     */
    override val bodyBaseFlare: Drawable? get() = null
    override val bodyBasePaint: Drawable? get() = null

    /**
     * Closed and opened doors load the same suv2d_body resource, so the body image does not change
     * with door state and only the per-door getters show which doors are open.
     */
    override val bodyClosedDoors: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_body)
    override val bodyOpenedDoors: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_body)
    override val bodyShine: Drawable? get() = null
    override val frontLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_left_opened_alarm)
    override val frontLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_left_closed)
    override val frontLeftDoorClosedFlare: Drawable? get() = null
    override val frontLeftDoorClosedPaint: Drawable? get() = null
    override val frontLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_left_opened)
    override val frontLeftDoorOpenedFlare: Drawable? get() = null
    override val frontLeftDoorOpenedPaint: Drawable? get() = null
    override val frontRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_right_opened_alarm)
    override val frontRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_right_closed)
    override val frontRightDoorClosedFlare: Drawable? get() = null
    override val frontRightDoorClosedPaint: Drawable? get() = null
    override val frontRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_front_right_opened)
    override val frontRightDoorOpenedFlare: Drawable? get() = null
    override val frontRightDoorOpenedPaint: Drawable? get() = null
    override val backRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_right_opened_alarm)
    override val backRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_right_closed)
    override val backRightDoorClosedFlare: Drawable? get() = null
    override val backRightDoorClosedPaint: Drawable? get() = null
    override val backRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_door_back_right_opened)
    override val backRightDoorOpenedFlare: Drawable? get() = null
    override val backRightDoorOpenedPaint: Drawable? get() = null

    override val brakeOn: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_brake)
    /**
     * The engine has no idle image here, while brake and ignition each load one.
     */
    override val engineIdle: Drawable? get() = null

    /**
     * Only the event numbers three, four, five, eight and nine are overridden in this class; each
     * loads a different sensor resource, and no other getter shares it.
     */
    override val eventFiveIcon: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_sensor_main_zone_alarm)
    override val eventFourIcon: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_sensor_alert_zone_alarm)
    override val eventNineIcon: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_move_sensor)
    override val eventThreeIcon: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ext_sensor_main_zone_alarm)

    override val eventEightIcon: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_tilt_sensor)

    /**
     * Disabled sensors get four images: alert zone and main zone, each for the ext sensor and for
     * the plain sensor. Each is a separate off resource, independent of the alarm getters.
     */
    override val extSensorDisabledAlert: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ext_sensor_alert_zone_off)
    override val extSensorDisabledMain: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ext_sensor_main_zone_off)
    override val shockSensorDisabledAlert: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_sensor_alert_zone_off)
    override val shockSensorDisabledMain: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_sensor_main_zone_off)

    /**
     * The set has no window images, so all four opened-window getters return null whatever the
     * window state.
     */
    override val frontLeftOpenedWindow: Drawable? get() = null
    override val frontRightOpenedWindow: Drawable? get() = null
    override val backLeftOpenedWindow: Drawable? get() = null
    override val backRightOpenedWindow: Drawable? get() = null

    override val handsFreeLock: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_hf_lock)
    override val handsFreeUnLock: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_hf_unlock)

    /**
     * The hood has alarm and opened images, and no hood-closed getter is overridden here, unlike
     * the doors, which each load a closed image.
     */
    override val hoodAlarm: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_hood_opened_alarm)
    override val hoodOpened: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_hood_opened)

    override val ignitionOn: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_ignition)
    override val lowGlassWaterLevel: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_empty_water)
    override val parking: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_parking)
    /**
     * Parking lights have no image in this set, although parking itself does.
     */
    override val parkingLightsOn: Drawable? get() = null
    /**
     * Only the enabled brivanex state has an image; no getter for a disabled state is overridden
     * here.
     */
    override val brivanex: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_brivanex_enabled)
    override val sirenMode1: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_siren_mode_1)
    override val sirenMode2: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_siren_mode_2)
    override val trunkAlarm: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_trunk_opened_alarm)
    /**
     * Of the trunk getters only trunkOpened and trunkAlarm load images; the closed, flare and
     * paint variants all return null.
     */
    override val trunkClosed: Drawable? get() = null
    override val trunkClosedFlare: Drawable? get() = null
    override val trunkClosedPaint: Drawable? get() = null
    override val trunkOpened: Drawable? get() = ContextCompat.getDrawable(context, Suv2dDrawableIds.suv2d_trunk_opened)
    override val trunkOpenedFlare: Drawable? get() = null
    override val trunkOpenedPaint: Drawable? get() = null

    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        onlyBody: Boolean
    ): MutableList<Drawable?> {
        // The onlyBody argument is not forwarded: buildIconList always receives true, so a call
        // with onlyBody false gets the same list as one with true. Status, event and colorHex pass
        // through unchanged.
        return buildIconList(status, event, colorHex, true)
    }
}
