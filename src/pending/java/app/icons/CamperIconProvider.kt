package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import app.dordadex.CarStatusDrawables
import app.utils.applyPressBounce
import l7.v
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import x2.h_2

/**
 * Camper variant of the status icon: both back doors share one layer, and the flare, paint, window
 * and most indicator layers return null.
 */
class CamperIconProvider(context: Context) : CarStatusDrawables(context) {
    // --- Doors, trunk and hood ---
    override fun getFrontLeftDoorClosed(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_front_left_closed)
    override fun getFrontLeftDoorOpened(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_front_left_opened)
    override fun getFrontRightDoorClosed(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_front_right_closed)
    override fun getFrontRightDoorOpened(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_front_right_opened)
    /**
     * Back left and back right return the same camp_back drawables, because buildIconList draws
     * one rear layer for both.
     */
    override fun getBackLeftDoorClosed(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_back_closed)
    override fun getBackLeftDoorOpened(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_back_opened)
    override fun getBackRightDoorClosed(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_back_closed)
    override fun getBackRightDoorOpened(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_back_opened)
    override fun getTrunkClosed(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_trunk_closed)
    override fun getTrunkOpened(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_trunk_opened)
    override fun getHoodOpened(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_hood)
    override fun getHoodAlarm(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_hood_alarm)

    // --- Кузов ---
    override fun getBodyClosedDoors(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_body)
    /**
     * The same body drawable is used for open and closed doors; door state is shown by the
     * separate door layers.
     */
    override fun getBodyOpenedDoors(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_body)

    // --- Доп. сценарии через доп. телеметрию ---
    override fun applyStatusIcon(iv: ImageView?, status: AlarmStatus?, evt: DeviceEvent?) {
        // super runs first so every branch below can replace the icon it set; when no branch
        // matches, its icon stays.
        super.applyStatusIcon(iv, status, evt)
        // Null unless the event carries CamperAdditionalTelemetry, and then none of the zone
        // branches apply.
        val camp = evt?.additionalTelemetry as? CamperAdditionalTelemetry

        // Охранная зона окон
        if (evt != null && camp != null && evt.eventId1 == 3 && camp.zoneWindowState) {
            // When several zone flags are set, only the first in the order windows, hatch,
            // bicycle, gas is shown.
            iv?.setImageDrawable(
                h_2.getDrawable(context, DrawableIds.camp_windows_opened_alarm))
            iv?.let { applyPressBounce(it) }
        }

        // Охранная зона люка
        else if (evt != null && camp != null && evt.eventId1 == 3 && camp.zoneHatchState) {
            iv?.setImageDrawable(
                h_2.getDrawable(context, DrawableIds.camp_roof_opened_alarm))
            iv?.let { applyPressBounce(it) }
        }

        // Охранная зона велосипед
        else if (evt != null && camp != null && evt.eventId1 == 3 && camp.zoneBicycleState) {
            iv?.setImageDrawable(
                h_2.getDrawable(context, DrawableIds.camp_bicycle_zone_alarm))
            iv?.let { applyPressBounce(it) }
        }

        // Охранная зона датчик газа
        else if (evt != null && camp != null && evt.eventId1 == 3 && camp.zoneGasState) {
            iv?.setImageDrawable(
                h_2.getDrawable(context, DrawableIds.camp_gas_zone_alarm))
            iv?.let { applyPressBounce(it) }
        }

        // These checks run after the zone chain, so with eventId1 3 and eventId2 5, 4, 3, 2 or 9
        // they replace any zone icon; each returns, so only one applies.
        if (evt != null && evt.eventId1 == 3 && evt.eventId2 == 5) {
            iv?.setImageDrawable(getEventFiveIcon())
            iv?.let { applyPressBounce(it) }
            return
        }
        if (evt != null && evt.eventId1 == 3 && evt.eventId2 == 4) {
            iv?.setImageDrawable(getEventFourIcon())
            iv?.let { applyPressBounce(it) }
            return
        }
        if (evt != null && evt.eventId1 == 3 && evt.eventId2 == 3) {
            iv?.setImageDrawable(getEventThreeIcon())
            iv?.let { applyPressBounce(it) }
            return
        }
        if (evt != null && evt.eventId1 == 3 && evt.eventId2 == 2) {
            iv?.setImageDrawable(getAlarmSirenIcon())
            iv?.let { applyPressBounce(it) }
            return
        }
        if (evt != null && evt.eventId1 == 3 && evt.eventId2 == 9) {
            iv?.setImageDrawable(getEventNineIcon())
            iv?.let { applyPressBounce(it) }
            return
        }
    }

    // --- Слои иконки ---
    override fun buildIconList(
        status: AlarmStatus, lastEvent: DeviceEvent?, primaryColorHex: String, propagateOnChange: Boolean
    ): List<Drawable?> {

        // List order is layer order: LayerDrawable draws the first entry at the bottom, so the
        // front-left door sits under the body and every later part above it.
        val icons = ArrayList<Drawable?>()

        val doors = status.deviceState
        val ev = lastEvent
        val acc = status

        //Двери
        val leftFrontOpen  = doors?.doorFrontLeft == true || ev?.deviceState?.doorFrontLeft == true || isFrontLeftDoorAlarm(status, ev)
        // A door shows open if the current state, the last event's state or the alarm check
        // reports it.
        icons.add(if (leftFrontOpen) getFrontLeftDoorOpened() else getFrontLeftDoorClosed())

        icons.add(getBodyClosedDoors())

        val rightFrontOpen  = doors?.doorFrontRight == true || ev?.deviceState?.doorFrontRight == true || isFrontRightDoorAlarm(status, ev)
        icons.add(if (rightFrontOpen) getFrontRightDoorOpened() else getFrontRightDoorClosed())

        // Either back door being open, in state, event or alarm, switches the single rear layer to
        // open.
        val leftRearOpen  = doors?.doorBackRight == true || doors?.doorBackLeft == true || ev?.deviceState?.doorBackRight == true || ev?.deviceState?.doorBackLeft == true || isBackRightDoorAlarm(status, ev) || isBackLeftDoorAlarm(status, ev)
        icons.add(if (leftRearOpen) getBackRightDoorOpened() else getBackRightDoorClosed())

        //Багажник
        val trunkOpen  = doors?.trunk == true || ev?.deviceState?.trunk == true || isTrunkAlarm(status, ev)
        icons.add(if (trunkOpen) getTrunkOpened() else getTrunkClosed())

        //Капот
        if (doors?.hood == true) icons.add(getHoodOpened())

        //Открытые окна зоны
        val cms = acc.additionalTelemetry as? CamperAdditionalTelemetry
        // Window and hatch layers come from the status telemetry, not the event, and are added
        // only when their flag is true.
        if (cms?.zoneWindowState == true) icons.add(h_2.getDrawable(context, DrawableIds.camp_windows_opened))
        if (cms?.zoneHatchState == true) icons.add(h_2.getDrawable(context, DrawableIds.camp_roof_opened))
        return icons.v()
    }

    override fun getIconLayers(
        status: AlarmStatus, lastEvent: DeviceEvent?, primaryColorHex: String, propagateOnChange: Boolean
    ): ArrayList<Drawable?> {
        // Requires the list from buildIconList to be an ArrayList at runtime, or the cast throws
        // ClassCastException.
        return buildIconList(status, lastEvent, primaryColorHex, propagateOnChange) as ArrayList<Drawable?>
    }

    override fun getEventThreeIcon(): Drawable? {
        return h_2.getDrawable(context, DrawableIds.camp_ext_sensor_main_zone)
    }

    override fun getAlarmSirenIcon(): Drawable? {
        return h_2.getDrawable(context, DrawableIds.camp_ext_sensor_alert_zone)
    }

    override fun getEventFourIcon(): Drawable? {
        return h_2.getDrawable(context, DrawableIds.camp_shosk_sensor_alert_zone)
    }

    override fun getEventFiveIcon(): Drawable? {
        return h_2.getDrawable(context, DrawableIds.camp_shosk_sensor_main_zone)
    }

    override fun getEventEightIcon(): Drawable? {
        return h_2.getDrawable(context, DrawableIds.camp_tilt_sensor)
    }

    override fun getEventNineIcon(): Drawable? {
        return h_2.getDrawable(context, DrawableIds.camp_move_sensor)
    }

    override fun updateAsync(
        iv: ImageView?,
        status: AlarmStatus,
        evt: DeviceEvent?,
        primaryColorHex: String,
        skin: SkinTypes
    ) {
        // A null view returns before any drawable is loaded.
        if (iv == null) return
        // propagateOnChange is always true on this path.
        val icons = buildIconList(status, evt, primaryColorHex, true) as ArrayList<Drawable?>

        val layers: Array<Drawable?> = icons.toTypedArray()

        // Each call replaces the view's drawable with a new LayerDrawable, its layers in list
        // order.
        iv.setImageDrawable(LayerDrawable(layers))
    }

    // --- То, чего нет в модели/не актуально для кемпера: стандартные геттеры сами вернут null ---
    override fun getBodyShine(): Drawable? = null

    override fun getFrontLeftDoorClosedFlare(): Drawable? = null
    override fun getFrontLeftDoorOpenedFlare(): Drawable? = null
    override fun getFrontRightDoorClosedFlare(): Drawable? = null
    override fun getFrontRightDoorOpenedFlare(): Drawable? = null
    override fun getBackLeftDoorClosedFlare(): Drawable? = null
    override fun getBackLeftDoorOpenedFlare(): Drawable? = null
    override fun getBackRightDoorClosedFlare(): Drawable? = null
    override fun getBackRightDoorOpenedFlare(): Drawable? = null
    override fun getTrunkClosedFlare(): Drawable? = null
    override fun getTrunkOpenedFlare(): Drawable? = null

    override fun getFrontLeftDoorClosedPaint(): Drawable? = null
    override fun getFrontLeftDoorOpenedPaint(): Drawable? = null
    override fun getFrontRightDoorClosedPaint(): Drawable? = null
    override fun getFrontRightDoorOpenedPaint(): Drawable? = null
    override fun getBackLeftDoorClosedPaint(): Drawable? = null
    override fun getBackLeftDoorOpenedPaint(): Drawable? = null
    override fun getBackRightDoorClosedPaint(): Drawable? = null
    override fun getBackRightDoorOpenedPaint(): Drawable? = null
    override fun getTrunkClosedPaint(): Drawable? = null
    override fun getTrunkOpenedPaint(): Drawable? = null
    override fun getBodyBasePaint(): Drawable? = null
    override fun getBodyBaseFlare(): Drawable? = null

    override fun getFrontLeftOpenedWindow(): Drawable? = null
    override fun getFrontRightOpenedWindow(): Drawable? = null
    override fun getBackLeftOpenedWindow(): Drawable? = null
    override fun getBackRightOpenedWindow(): Drawable? = null

    // Тревоги
    override fun getFrontLeftAlarm(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_front_left_opened_alarm)

    override fun getFrontRightAlarm(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_front_right_opened_alarm)

    /**
     * Both back alarms use the same drawable, matching the single rear door layer.
     */
    override fun getBackLeftAlarm(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_back_opened_alarm)

    override fun getBackRightAlarm(): Drawable? =
        h_2.getDrawable(context, DrawableIds.camp_back_opened_alarm)

    override fun getTrunkAlarm(): Drawable? =
    h_2.getDrawable(context, DrawableIds.camp_trunk_opened_alarm)

    override fun getExtSensorDisabledAlert(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    override fun getShockSensorDisabledAlert(): Drawable? = null

    override fun getShockSensorDisabledMain(): Drawable? = null

    override fun getSirenMode1(): Drawable? = null
    override fun getSirenMode2(): Drawable? = null
    override fun getEngineIdle(): Drawable? = null
    override fun getBrakeOn(): Drawable? = null
    override fun getLowGlassWaterLevel(): Drawable? = null
    override fun getBrivanex(): Drawable? = null
    override fun getIgnitionOn(): Drawable? = null
    override fun getParking(): Drawable? = null
    override fun getHandsFreeLock(): Drawable? = null
    override fun getHandsFreeUnLock(): Drawable? = null
    override fun getParkingLightsOn(): Drawable? = null
}
