package ui.vehicle.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables

/**
 * Supplies the top-view images that CarStatusDrawables asks for. Every getter resolves its
 * resource against the context given here, so a themed or configuration-specific context picks the
 * matching resource variant. An id with no resource makes ContextCompat.getDrawable throw
 * Resources.NotFoundException rather than return null.
 */
class CarDiagramImages(context: Context) : CarStatusDrawables(context) {

    override fun getBodyBasePaint(): Drawable? {
        // Each call returns a new Drawable, but instances from the same id can share constant
        // state. Call mutate() before changing alpha or tint on one if the others must stay
        // unchanged.
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_body_top_paint)
    }

    override fun getBodyBaseFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_body_top_flare)
    }

    override fun getBodyClosedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_body_top)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_body_top)
    }

    override fun getBodyShine(): Drawable? {
        // Null means this diagram has no such layer, so callers of these getters must accept null
        // and draw nothing for it.
        return null
    }

    /**
     * The trunk and each door come as separate paint and flare layers, for both opened and closed
     * states. Keep each paint getter paired with its flare getter when adding a state.
     */
    override fun getTrunkOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened_top_paint)
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened_top_flare)
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_closed_top_paint)
    }

    override fun getTrunkClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_closed_top_flare)
    }

    override fun getLowGlassWaterLevel(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_empty_water_top)
    }

    override fun getParking() : Drawable?{
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_parking_on_top)
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened_top_paint)
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened_top_flare)
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed_top_paint)
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed_top_flare)
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_opened_top_paint)
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_opened_top_flare)
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed_top_paint)
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed_top_flare)
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_opened_top_paint)
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_opened_top_flare)
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_closed_top_paint)
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_closed_top_flare)
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened_top_paint)
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened_top_flare)
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed_top_paint)
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed_top_flare)
    }

    /**
     * These return the single-layer image of each door, without the paint and flare split used
     * above.
     */
    override fun getFrontLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_opened_top)
    }

    override fun getFrontLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_door_closed_top)
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_opened_top)
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_door_closed_top)
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_opened_top)
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_door_closed_top)
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_opened_top)
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_door_closed_top)
    }

    override fun getTrunkOpened(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_opened_top)
    }

    override fun getTrunkClosed(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_trunk_closed_top)
    }

    /**
     * Windows have opened images only; no closed-window getter is overridden here.
     */
    override fun getBackLeftOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_left_window_opened_top)
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_back_right_window_opened_top)
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_left_window_opened_top)
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_front_right_window_opened_top)
    }

    override fun getBrakeOn(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_brakes_on_top)
    }

    override fun getHoodOpened(): Drawable? {
        // There is no hood image, so an opened hood adds no layer.
        return null
    }

    override fun getSirenMode1(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_siren_mode_1_top)
    }

    override fun getSirenMode2(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_siren_mode_2_top)
    }

    override fun getBrivanex(): Drawable? {
        // There is no brivanex image, so this state is not shown on the diagram.
        return null
    }

    override fun getFrontLeftAlarm(): Drawable? {
        // All per-zone alarm getters return null, so no alarm highlight is drawn for any door, the
        // trunk or the hood.
        return null
    }

    override fun getFrontRightAlarm(): Drawable? {
        return null
    }

    override fun getBackLeftAlarm(): Drawable? {
        return null
    }

    override fun getBackRightAlarm(): Drawable? {
        return null
    }

    override fun getTrunkAlarm(): Drawable? {
        return null
    }

    override fun getHoodAlarm(): Drawable? {
        return null
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_main_zone_off_top)
    }

    override fun getExtSensorDisabledAlert(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_alert_zone_off_top)
    }

    override fun getAlarmSirenIcon(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_alert_zone_top)
    }

    override fun getIgnitionOn(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ignition_on_top)
    }

    override fun getEngineIdle(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_lights_on_top)
    }

    override fun getParkingLightsOn(): Drawable? {
        // There is no parking-lights image, so this state adds no layer.
        return null
    }

    override fun getHandsFreeLock(): Drawable? {
        // Lock and unlock use separate images, each loaded again on every call.
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_hf_lock)

    }

    override fun getHandsFreeUnLock(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_hf_unlock)
    }

    override fun getShockSensorDisabledMain(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_shock_sensor_main_zone_off_top)
    }

    override fun getShockSensorDisabledAlert(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_shock_sensor_alert_zone_off_top)
    }

    /**
     * Numbered event getters that are not overridden here keep the CarStatusDrawables
     * implementation.
     */
    override fun getEventThreeIcon(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_ext_sensor_main_zone_top)
    }

    override fun getEventFourIcon(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_shosk_sensor_alert_zone_top)
    }

    override fun getEventFiveIcon(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_shosk_sensor_main_zone_top)
    }

    override fun getEventEightIcon(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_tilt_sensor)
    }

    override fun getEventNineIcon(): Drawable? {
        return ContextCompat.getDrawable(context, DrawableIds.vwid4_move_sensor)
    }

}
