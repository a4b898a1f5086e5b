/*
 * Supplies boat artwork to the CarStatusDrawables slots and draws the boat's status on ImageViews.
 * Slots with get() load a drawable from resources on every read, while slots fixed at null have no
 * boat image. applyStatusIcon runs the base logic first and may then replace the image with a
 * single alarm icon, picked by event ids and alarm checks. updateAsync stacks layers for the body,
 * an open cabin, trunk, hood, ignition and brakes into one LayerDrawable. The two methods share no
 * state beyond the context and these slots.
 */
package app.boat.icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.views.show
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.connect.R.drawable as BoatDrawableIds

internal class BoatIconProvider(context: Context) : CarStatusDrawables(context) {
    override val bodyBasePaint: Drawable? = null
    override val bodyBaseFlare: Drawable? = null
    /**
     * Closed and opened doors map to the same boat body, so the base layer does not change with
     * door state.
     */
    override val bodyClosedDoors: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_body)
    override val bodyOpenedDoors: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_body)
    override val bodyShine: Drawable? = null
    override val engineIdle: Drawable? = null


    /**
     * Every door-opened slot loads the one cabin control drawable, so any open door yields the
     * same cabin layer.
     */
    override val backLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_cabin_control)
    override val backLeftDoorClosed: Drawable? = null
    override val backLeftDoorOpenedPaint: Drawable? = null
    override val backLeftDoorClosedPaint: Drawable? = null
    override val backLeftDoorOpenedFlare: Drawable? =null
    override val backLeftDoorClosedFlare: Drawable? = null
    override val backLeftOpenedWindow: Drawable? = null

    override val frontRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_cabin_control)
    override val frontRightDoorClosed: Drawable? = null
    override val frontRightDoorOpenedPaint: Drawable? = null
    override val frontRightDoorClosedPaint: Drawable? = null
    override val frontRightDoorOpenedFlare: Drawable? = null
    override val frontRightDoorClosedFlare: Drawable? = null
    override val frontRightOpenedWindow: Drawable? = null

    override val frontLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_cabin_control)
    override val frontLeftDoorClosed: Drawable? = null
    override val frontLeftDoorOpenedPaint: Drawable? = null
    override val frontLeftDoorClosedPaint: Drawable? = null
    override val frontLeftDoorOpenedFlare: Drawable? = null
    override val frontLeftDoorClosedFlare: Drawable? = null
    override val frontLeftOpenedWindow: Drawable? = null

    override val backRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_cabin_control)
    override val backRightDoorClosed: Drawable? = null
    override val backRightDoorOpenedPaint: Drawable? = null
    override val backRightDoorClosedPaint: Drawable? = null
    override val backRightDoorOpenedFlare: Drawable? = null
    override val backRightDoorClosedFlare: Drawable? = null
    override val backRightOpenedWindow: Drawable? = null

    /**
     * This is the layer updateAsync adds when deviceState.trunk is true.
     */
    override val trunkOpened: Drawable?
        get() {
            return ContextCompat.getDrawable(context, BoatDrawableIds.boat_trunk_control)

        }

    override val trunkOpenedFlare: Drawable? = null
    override val trunkClosedPaint: Drawable? = null
    override val trunkOpenedPaint: Drawable? = null
    override val trunkClosed: Drawable? = null
    override val trunkClosedFlare: Drawable? = null
    override val handsFreeLock: Drawable? = null
    override val handsFreeUnLock: Drawable? = null
    override val sirenMode1: Drawable? = null
    override val sirenMode2: Drawable? = null
    /**
     * hoodAlarm feeds the last alarm check in applyStatusIcon, and hoodOpened is the hood layer in
     * updateAsync.
     */
    override val hoodAlarm: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_hood_alarm)
    override val hoodOpened: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_hood_control)

    override val extSensorDisabledMain: Drawable?
        get() {
            return null

        }
    override val extSensorDisabledAlert: Drawable? = null


    override val shockSensorDisabledMain: Drawable? = null

    override val shockSensorDisabledAlert: Drawable?
        get() {
            return null

        }
    override val brakeOn: Drawable?
        get() {
            return null

        }


    /**
     * All four door alarm slots load the same cabin alarm drawable, so applyStatusIcon can show
     * backRightAlarm for any door.
     */
    override val frontLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_cabin_alarm)
    override val frontRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_cabin_alarm)

    override val backRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_cabin_alarm)
    override val backLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_cabin_alarm)
    override val trunkAlarm: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_trunk_alarmed)

    override val ignitionOn: Drawable? = null



    override val parking: Drawable? = null
    override val parkingLightsOn: Drawable? = null
    override val brivanex: Drawable? = null


    override val lowGlassWaterLevel: Drawable? = null
    /**
     * These icons back the eventId1 == 3 branches of applyStatusIcon, where eventId2 values 3, 4,
     * 5, 2 and 9 pick eventThreeIcon, eventFourIcon, eventFiveIcon, alarmSirenIcon and
     * eventNineIcon.
     */
    override val eventThreeIcon: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_ext_sensor_main_zone)
    override val eventNineIcon: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_move_sensor)
    override val eventEightIcon: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_tilt_sensor)
    override val alarmSirenIcon: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_ext_sensor_alert_zone)

    override val eventFourIcon: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_shosk_sensor_alert_zone)
    override val eventFiveIcon: Drawable? get() = ContextCompat.getDrawable(context, BoatDrawableIds.boat_shosk_sensor_main_zone)



    override fun applyStatusIcon(view: ImageView?, status: AlarmStatus?, event: DeviceEvent?) {
        // The base call runs first, so each return below overrides whatever image it set; if no
        // branch matches, the view keeps the base result.
        super.applyStatusIcon(view, status, event)
        // Sensor events (eventId1 == 3) take precedence over status-based alarms
        if(event!=null&&event.eventId1==3&&event.eventId2==6){
            // Pair (3, 6) loads the gas zone alarm drawable directly, the same resource
            // updateAsync uses for the brakes layer.
            view?.setImageDrawable(ContextCompat.getDrawable(context, BoatDrawableIds.boat_gas_zone_alarm))
            view?.show()
            return
        }
        if(event!=null&&event.eventId1==3&&event.eventId2==5){
            view?.setImageDrawable(eventFiveIcon)
            view?.show()
            return

        }
        if(event!=null&&event.eventId1==3&&event.eventId2==4){
            view?.setImageDrawable(eventFourIcon)
            view?.show()
            return

        }
        if(event!=null&&event.eventId1==3&&event.eventId2==3){
            view?.setImageDrawable(eventThreeIcon)
            view?.show()
            return

        }
        if(event!=null&&event.eventId1==3&&event.eventId2==2){
            view?.setImageDrawable(alarmSirenIcon)
            view?.show()
            return

        }
        // Pair (3, 9) is the last event check; a null event or any other eventId2 falls through to
        // the alarm checks below.
        if(event!=null&&event.eventId1==3&&event.eventId2==9){
            view?.setImageDrawable(eventNineIcon)
            view?.show()
            return

        }
        // Door alarms win over trunk and hood, so with a door and the trunk both alarmed only the
        // cabin alarm is shown; backRightAlarm can stand for all four doors because every door
        // alarm slot loads the same drawable.
        if(CarStatusDrawables.isFrontRightDoorAlarm(status, event)||CarStatusDrawables.isBackRightDoorAlarm(status, event)||CarStatusDrawables.isBackLeftDoorAlarm(status, event)||CarStatusDrawables.isFrontLeftDoorAlarm(status, event) ){
            view?.setImageDrawable(backRightAlarm)
            view?.show()
            return

        }

        if(CarStatusDrawables.isTrunkAlarm(status, event)){
            view?.setImageDrawable(trunkAlarm)
            view?.show()
            return

        }
        // Hood is checked last; when nothing matches, the view is left as the base call set it.
        if(CarStatusDrawables.isHoodAlarm(status, event)){
            view?.setImageDrawable(hoodAlarm)
            view?.show()
            return

        }



    }

    override fun updateAsync(view: ImageView?, status: AlarmStatus, event: DeviceEvent?, colorHex: String, skinType: SkinTypes) {
        // With no view there is nothing to draw, so no drawable is loaded.
        if (view == null) return
        // Layers are added bottom to top, because LayerDrawable draws them in array order and
        // later layers such as brakes sit above the body.
        val drawables = ArrayList<Drawable?>()

        drawables.add(bodyClosedDoors)

        val frFrOpened = status.deviceState?.doorFrontRight == true
        // Only the first true branch runs, so at most one cabin layer is added however many doors
        // are open; each branch adds frontRightDoorOpened, the cabin drawable every door slot
        // returns. A null deviceState makes every check false.
        when {
            frFrOpened -> drawables.add(frontRightDoorOpened)
            status.deviceState?.doorBackRight == true -> drawables.add(frontRightDoorOpened)
            status.deviceState?.doorBackLeft == true -> drawables.add(frontRightDoorOpened)
            status.deviceState?.doorFrontLeft == true -> drawables.add(frontRightDoorOpened)
        }

        if (status.deviceState?.trunk == true) {
            drawables.add(trunkOpened)
        }

        if (status.deviceState?.hood == true) {
            drawables.add(hoodOpened)
        }

        if (status.deviceState?.ignition == true) {
            drawables.add(ContextCompat.getDrawable(context, BoatDrawableIds.boat_body_ignition))
        }

        if (status.deviceState?.brakes == true) {
            // The brakes layer reuses the gas zone alarm drawable that applyStatusIcon shows for
            // event pair (3, 6).
            drawables.add(ContextCompat.getDrawable(context, BoatDrawableIds.boat_gas_zone_alarm))
        }

        // ContextCompat.getDrawable is nullable, so nulls are dropped before the array is built;
        // for example, trunk open and ignition on with all doors closed gives three layers: body,
        // trunk, ignition.
        val nonNullDrawables = drawables.filterNotNull().toTypedArray()
        val mainDrawables = LayerDrawable(nonNullDrawables)
        view.setImageDrawable(mainDrawables)
    }
}
