/*
 * Supplies the camper's drawables for a layered vehicle status picture built on
 * CarStatusDrawables. The door, trunk, hood, body and alarm getters load resources through
 * ContextCompat, while the flare, paint, opened-window and many state getters return null.
 * buildIconList stacks door, body, trunk, hood and camper window/hatch layers from the alarm
 * status and the last device event, and updateAsync wraps that stack in a LayerDrawable for an
 * ImageView. applyStatusIcon lets the base class set the status image first and may then replace
 * it with a camper zone or event icon.
 */
package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import app.dordadex.CarStatusDrawables
import app.dordadex.getAlarmSirenIcon
import app.dordadex.getBackRightDoorClosed
import app.dordadex.getBackRightDoorOpened
import app.dordadex.getBodyClosedDoors
import app.dordadex.getEventFiveIcon
import app.dordadex.getEventFourIcon
import app.dordadex.getEventNineIcon
import app.dordadex.getEventThreeIcon
import app.dordadex.getFrontLeftDoorClosed
import app.dordadex.getFrontLeftDoorOpened
import app.dordadex.getFrontRightDoorClosed
import app.dordadex.getFrontRightDoorOpened
import app.dordadex.getHoodOpened
import app.dordadex.getTrunkClosed
import app.dordadex.getTrunkOpened
import app.utils.applyPressBounce
import app.collections.withoutNulls
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import androidx.core.content.ContextCompat as h_2
import app.icons.AlarmZoneIds as DrawableIds

/**
 * The getters use the base class's context property, because the constructor parameter is not kept
 * as a field here.
 */
class CamperIconProvider(context: Context) : CarStatusDrawables(context) {
    // --- Doors, trunk and hood ---
    override val frontLeftDoorClosed: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_front_left_closed)
    /**
     * Each getter is a get() that loads the resource again on every read, and nothing is cached in
     * this class.
     */
    override val frontLeftDoorOpened: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_front_left_opened)
    override val frontRightDoorClosed: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_front_right_closed)
    override val frontRightDoorOpened: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_front_right_opened)
    /**
     * Both rear doors share one closed resource and one opened resource, so the left and right
     * rear doors look the same.
     */
    override val backLeftDoorClosed: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_back_closed)
    override val backLeftDoorOpened: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_back_opened)
    override val backRightDoorClosed: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_back_closed)
    override val backRightDoorOpened: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_back_opened)
    override val trunkClosed: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_trunk_closed)
    override val trunkOpened: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_trunk_opened)
    /**
     * Only an opened-hood image is supplied, and buildIconList adds no hood layer at all when the
     * hood is closed.
     */
    override val hoodOpened: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_hood)
    override val hoodAlarm: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_hood_alarm)

    // --- Кузов ---
    override val bodyClosedDoors: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_body)
    /**
     * The body uses one resource whether the doors are open or closed, so door state shows only
     * through the separate door layers.
     */
    override val bodyOpenedDoors: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_body)

    // --- Доп. сценарии через доп. телеметрию ---
    override fun applyStatusIcon(iv: ImageView?, status: AlarmStatus?, evt: DeviceEvent?) {
        // The base implementation runs first, so any image set below replaces the one it chose. If
        // nothing below matches, its image stays.
        super.applyStatusIcon(iv, status, evt)
        // The as? cast gives null for a null event or for telemetry of any other type, and then
        // all four zone branches are skipped.
        val camp = evt?.additionalTelemetry as? CamperAdditionalTelemetry

        // Охранная зона окон
        if (evt != null && camp != null && evt.eventId1 == 3 && camp.zoneWindowState) {
            // The zone branches form an else-if chain checked in the order windows, hatch,
            // bicycle, gas, so only the first true zone is shown. For example, with eventId1 3 and
            // both zoneWindowState and zoneHatchState true, the windows image wins. These branches
            // do not return, so a matching eventId2 check below still replaces the zone image.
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

        // These checks need only eventId1 == 3 and one eventId2 value (5, 4, 3, 2 or 9), not
        // camper telemetry. The values are distinct, so at most one matches, and its return ends
        // the method. For example, eventId1 3 with zoneGasState true and eventId2 4 ends with the
        // event-four icon rather than the gas zone image.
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
            // In this class the alarm siren icon is the camp_ext_sensor_alert_zone resource,
            // through the alarmSirenIcon override below.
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
    ): ArrayList<Drawable?> {

        // updateAsync turns this list into a LayerDrawable, which draws in list order with the
        // first entry at the bottom. So the front-left door lies beneath the body, and the later
        // door, trunk, hood, window and hatch layers are drawn over it.
        val icons = ArrayList<Drawable?>()

        // Each part below counts as open when the current status state says so, when the last
        // event's state says so, or when the matching alarm check returns true. A null state on
        // either side just counts as not open.
        val doors = status.deviceState
        val ev = lastEvent
        val acc = status

        //Двери
        val leftFrontOpen  = doors?.doorFrontLeft == true || ev?.deviceState?.doorFrontLeft == true || isFrontLeftDoorAlarm(status, ev)
        icons.add(if (leftFrontOpen) getFrontLeftDoorOpened() else getFrontLeftDoorClosed())

        icons.add(getBodyClosedDoors())

        val rightFrontOpen  = doors?.doorFrontRight == true || ev?.deviceState?.doorFrontRight == true || isFrontRightDoorAlarm(status, ev)
        icons.add(if (rightFrontOpen) getFrontRightDoorOpened() else getFrontRightDoorClosed())

        // Both rear doors, whether from status, event or alarm, fold into one flag drawn with the
        // back-right images. For example, an open back-left door alone still switches that single
        // rear layer to opened.
        val leftRearOpen  = doors?.doorBackRight == true || doors?.doorBackLeft == true || ev?.deviceState?.doorBackRight == true || ev?.deviceState?.doorBackLeft == true || isBackRightDoorAlarm(status, ev) || isBackLeftDoorAlarm(status, ev)
        icons.add(if (leftRearOpen) getBackRightDoorOpened() else getBackRightDoorClosed())

        //Багажник
        val trunkOpen  = doors?.trunk == true || ev?.deviceState?.trunk == true || isTrunkAlarm(status, ev)
        // The trunk always adds exactly one layer, opened or closed.
        icons.add(if (trunkOpen) getTrunkOpened() else getTrunkClosed())

        //Капот
        if (doors?.hood == true) icons.add(getHoodOpened())

        //Открытые окна зоны
        val cms = acc.additionalTelemetry as? CamperAdditionalTelemetry
        // The window and hatch overlays come from the status telemetry, not from lastEvent, and
        // appear only when their flag is true. A status without CamperAdditionalTelemetry adds
        // neither.
        if (cms?.zoneWindowState == true) icons.add(h_2.getDrawable(context, DrawableIds.camp_windows_opened))
        if (cms?.zoneHatchState == true) icons.add(h_2.getDrawable(context, DrawableIds.camp_roof_opened))
        // Any getter above may yield a null Drawable, and the list is passed through withoutNulls
        // before it is returned.
        return icons.withoutNulls()
    }

    fun getIconLayers(
        status: AlarmStatus, lastEvent: DeviceEvent?, primaryColorHex: String, propagateOnChange: Boolean
    ): ArrayList<Drawable?> {
        // Delegates directly to buildIconList with the same arguments.
        return buildIconList(status, lastEvent, primaryColorHex, propagateOnChange) as ArrayList<Drawable?>
    }

    /**
     * The event icons map to the camper's sensor resources: event three and the siren use the
     * external-sensor zones, four and five use the camp_shosk zones, eight uses tilt and nine uses
     * move.
     */
    override val eventThreeIcon: Drawable? get() {
        return h_2.getDrawable(context, DrawableIds.camp_ext_sensor_main_zone)
    }

    override val alarmSirenIcon: Drawable? get() {
        return h_2.getDrawable(context, DrawableIds.camp_ext_sensor_alert_zone)
    }

    override val eventFourIcon: Drawable? get() {
        return h_2.getDrawable(context, DrawableIds.camp_shosk_sensor_alert_zone)
    }

    override val eventFiveIcon: Drawable? get() {
        return h_2.getDrawable(context, DrawableIds.camp_shosk_sensor_main_zone)
    }

    override val eventEightIcon: Drawable? get() {
        return h_2.getDrawable(context, DrawableIds.camp_tilt_sensor)
    }

    override val eventNineIcon: Drawable? get() {
        return h_2.getDrawable(context, DrawableIds.camp_move_sensor)
    }

    override fun updateAsync(
        iv: ImageView?,
        status: AlarmStatus,
        evt: DeviceEvent?,
        primaryColorHex: String,
        skin: SkinTypes
    ) {
        // Without a view, no layers are built or loaded.
        if (iv == null) return
        // Builds the layers with propagateOnChange fixed to true, whatever the caller would
        // choose.
        val icons = buildIconList(status, evt, primaryColorHex, true) as ArrayList<Drawable?>

        // LayerDrawable takes an array, so the list is copied into one.
        val layers: Array<Drawable?> = icons.toTypedArray()

        iv.setImageDrawable(LayerDrawable(layers))
    }

    // --- То, чего нет в модели/не актуально для кемпера: стандартные геттеры сами вернут null ---
    override val bodyShine: Drawable? get() = null

    override val frontLeftDoorClosedFlare: Drawable? get() = null
    override val frontLeftDoorOpenedFlare: Drawable? get() = null
    override val frontRightDoorClosedFlare: Drawable? get() = null
    override val frontRightDoorOpenedFlare: Drawable? get() = null
    override val backLeftDoorClosedFlare: Drawable? get() = null
    override val backLeftDoorOpenedFlare: Drawable? get() = null
    override val backRightDoorClosedFlare: Drawable? get() = null
    override val backRightDoorOpenedFlare: Drawable? get() = null
    override val trunkClosedFlare: Drawable? get() = null
    override val trunkOpenedFlare: Drawable? get() = null

    override val frontLeftDoorClosedPaint: Drawable? get() = null
    override val frontLeftDoorOpenedPaint: Drawable? get() = null
    override val frontRightDoorClosedPaint: Drawable? get() = null
    override val frontRightDoorOpenedPaint: Drawable? get() = null
    override val backLeftDoorClosedPaint: Drawable? get() = null
    override val backLeftDoorOpenedPaint: Drawable? get() = null
    override val backRightDoorClosedPaint: Drawable? get() = null
    override val backRightDoorOpenedPaint: Drawable? get() = null
    override val trunkClosedPaint: Drawable? get() = null
    override val trunkOpenedPaint: Drawable? get() = null
    override val bodyBasePaint: Drawable? get() = null
    override val bodyBaseFlare: Drawable? get() = null

    override val frontLeftOpenedWindow: Drawable? get() = null
    override val frontRightOpenedWindow: Drawable? get() = null
    override val backLeftOpenedWindow: Drawable? get() = null
    override val backRightOpenedWindow: Drawable? get() = null

    // Тревоги
    override val frontLeftAlarm: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_front_left_opened_alarm)

    override val frontRightAlarm: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_front_right_opened_alarm)

    /**
     * The left and right rear alarms share one resource, in line with the shared rear door images.
     */
    override val backLeftAlarm: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_back_opened_alarm)

    override val backRightAlarm: Drawable? get() =
        h_2.getDrawable(context, DrawableIds.camp_back_opened_alarm)

    override val trunkAlarm: Drawable? get() =
    h_2.getDrawable(context, DrawableIds.camp_trunk_opened_alarm)

    override val extSensorDisabledAlert: Drawable? get() = null

    override val extSensorDisabledMain: Drawable? get() = null

    override val shockSensorDisabledAlert: Drawable? get() = null

    override val shockSensorDisabledMain: Drawable? get() = null

    override val sirenMode1: Drawable? get() = null
    override val sirenMode2: Drawable? get() = null
    override val engineIdle: Drawable? get() = null
    override val brakeOn: Drawable? get() = null
    override val lowGlassWaterLevel: Drawable? get() = null
    override val brivanex: Drawable? get() = null
    override val ignitionOn: Drawable? get() = null
    override val parking: Drawable? get() = null
    override val handsFreeLock: Drawable? get() = null
    override val handsFreeUnLock: Drawable? get() = null
    override val parkingLightsOn: Drawable? get() = null
}
