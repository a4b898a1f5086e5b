package sedan.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import compat.DrawableLoader
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * Поставщик иконок для 2D модели "Седан".
 */
class SedanIconProvider(context: Context) : CarStatusDrawables(context) {

    /**
     * The opened and closed variants return the same body drawable, so the body never changes with
     * door state.
     */
    override fun getBodyOpenedDoors(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.sedan2d_body)

    override fun getBodyClosedDoors(): Drawable? = DrawableLoader.getDrawable(context, DrawableIds.sedan2d_body)
    /**
     * A null return means the sedan model has no drawable for that layer. Flare, shine and paint
     * layers are always null here.
     */
    override fun getBodyBaseFlare(): Drawable? = null
    override fun getBodyShine(): Drawable? = null
    override fun getBodyBasePaint(): Drawable? = null

    override fun getFrontRightDoorOpened(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_right_opened)
    /**
     * Each door loads three drawables: opened, closed and opened-alarm. Its paint, flare and
     * window getters are always null.
     */
    override fun getFrontRightDoorOpenedPaint(): Drawable? = null
    override fun getFrontRightDoorOpenedFlare(): Drawable? = null
    override fun getFrontRightOpenedWindow(): Drawable? = null
    override fun getFrontRightDoorClosed(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_right_closed)
    override fun getFrontRightDoorClosedPaint(): Drawable? = null
    override fun getFrontRightDoorClosedFlare(): Drawable? = null
    override fun getFrontRightAlarm(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_right_opened_alarm)

    override fun getFrontLeftDoorOpened(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_left_opened)
    override fun getFrontLeftDoorOpenedPaint(): Drawable? = null
    override fun getFrontLeftDoorOpenedFlare(): Drawable? = null
    override fun getFrontLeftOpenedWindow(): Drawable? = null
    override fun getFrontLeftDoorClosed(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_left_closed)
    override fun getFrontLeftDoorClosedPaint(): Drawable? = null
    override fun getFrontLeftDoorClosedFlare(): Drawable? = null
    override fun getFrontLeftAlarm(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_front_left_opened_alarm)

    override fun getBackRightDoorOpened(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_right_opened)
    override fun getBackRightDoorOpenedPaint(): Drawable? = null
    override fun getBackRightDoorOpenedFlare(): Drawable? = null
    override fun getBackRightOpenedWindow(): Drawable? = null
    override fun getBackRightDoorClosed(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_right_closed)
    override fun getBackRightDoorClosedPaint(): Drawable? = null
    override fun getBackRightDoorClosedFlare(): Drawable? = null
    override fun getBackRightAlarm(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_right_opened_alarm)

    override fun getBackLeftDoorOpened(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_left_opened)
    override fun getBackLeftDoorOpenedPaint(): Drawable? = null
    override fun getBackLeftDoorOpenedFlare(): Drawable? = null
    override fun getBackLeftOpenedWindow(): Drawable? = null
    override fun getBackLeftDoorClosed(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_left_closed)
    override fun getBackLeftDoorClosedPaint(): Drawable? = null
    override fun getBackLeftDoorClosedFlare(): Drawable? = null
    override fun getBackLeftAlarm(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_door_back_left_opened_alarm)

    /**
     * The trunk has only opened and alarm drawables. Every closed-trunk getter returns null, so a
     * closed trunk gets no overlay of its own.
     */
    override fun getTrunkOpened(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_trunk_opened)
    override fun getTrunkOpenedFlare(): Drawable? = null
    override fun getTrunkOpenedPaint(): Drawable? = null
    override fun getTrunkClosed(): Drawable? = null
    override fun getTrunkClosedFlare(): Drawable? = null
    override fun getTrunkClosedPaint(): Drawable? = null
    override fun getTrunkAlarm(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_trunk_opened_alarm)

    /**
     * The hood has no closed variant; only the opened and alarm states load a drawable.
     */
    override fun getHoodOpened(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_hood_opened)
    override fun getHoodAlarm(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_hood_opened_alarm)

    override fun getSirenMode1(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_siren_mode_1)
    override fun getSirenMode2(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_siren_mode_2)

    override fun getIgnitionOn(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ignition)
    override fun getBrakeOn(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_brake)
    /**
     * Parking lights and engine idle have no sedan drawable, while ignition, brake and parking do.
     */
    override fun getParkingLightsOn(): Drawable? = null
    override fun getEngineIdle(): Drawable? = null
    override fun getParking(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_parking)
    override fun getHandsFreeUnLock(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_hf_unlock)
    override fun getHandsFreeLock(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_hf_lock)
    override fun getBrivanex(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_brivanex_enabled)

    /**
     * The four "disabled" getters map shock and external sensors, each with alert and main zones,
     * to their zone_off drawables.
     */
    override fun getShockSensorDisabledAlert(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_sensor_alert_zone_off)
    override fun getShockSensorDisabledMain(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_sensor_main_zone_off)
    override fun getExtSensorDisabledAlert(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ext_sensor_alert_zone_off)
    override fun getExtSensorDisabledMain(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ext_sensor_main_zone_off)

    /**
     * Event four and event five map to the shock sensor's alert and main zone alarms. Events eight
     * and nine map to the tilt and move sensors.
     */
    override fun getEventFourIcon(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_sensor_alert_zone_alarm)
    override fun getEventFiveIcon(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_sensor_main_zone_alarm)
    override fun getEventEightIcon(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_tilt_sensor)
    override fun getEventNineIcon(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_move_sensor)
    /**
     * Event three uses the external sensor's main-zone alarm drawable, and the siren icon uses its
     * alert-zone alarm drawable.
     */
    override fun getEventThreeIcon(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ext_sensor_main_zone_alarm)
    override fun getAlarmSirenIcon(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_ext_sensor_alert_zone_alarm)
    override fun getLowGlassWaterLevel(): Drawable? =
        DrawableLoader.getDrawable(context, DrawableIds.sedan2d_empty_water)


    /**
     * Builds the icon list from buildIconList with the same status, event and colour. The last
     * argument passed is always true.
     */
    override fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        onlyNeg: Boolean,
    ): List<Drawable>? {
        return buildIconList(status, event, colorHex, true)
    }

}
