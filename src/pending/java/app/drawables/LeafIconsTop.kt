package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables

/**
 * Top-view Leaf artwork for CarStatusDrawables. It covers more layers than LeafIconsSide: brake,
 * all four windows, siren modes, disabled sensors, ignition, parking and hands-free lock. Each
 * getter loads its resource again on every call, and nothing is cached in this class.
 */
class LeafIconsTop(context: Context) : CarStatusDrawables(context) {

    override fun getBodyBasePaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_top_paint)

    override fun getBodyShine(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_shadow_top)

    override fun getBodyClosedDoors(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_top)

    /**
     * This returns the same resource as getBodyClosedDoors. In this view, open and closed doors
     * differ only through the per-door drawables, not through the body image.
     */
    override fun getBodyOpenedDoors(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_top)

    override fun getFrontLeftDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_top)

    override fun getFrontLeftDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_top)

    override fun getFrontRightDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_top)

    override fun getFrontRightDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_opened_top)

    override fun getBackLeftDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_top)

    override fun getBackLeftDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_top)

    override fun getBackRightDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_closed_top)

    override fun getBackRightDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_opened_top)

    override fun getTrunkClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_closed_top)

    override fun getTrunkOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_top)

    override fun getHoodOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_hood_opened_top)

    override fun getBrakeOn(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_brakes_on_top)

    override fun getBackLeftOpenedWindow(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_window_opened_top)

    override fun getBackRightOpenedWindow(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_window_opened_top)

    override fun getFrontLeftOpenedWindow(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_window_opened_top)

    override fun getFrontRightOpenedWindow(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_window_opened_top)

    /**
     * Events one to four use the _top variants of the same sensor and zone images the side view
     * uses.
     */
    override fun getEventOneIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_alert_zone_top)

    override fun getEventTwoIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_shosk_sensor_alert_zone_top)

    override fun getEventThreeIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_main_zone_top)

    override fun getEventFourIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_shosk_sensor_main_zone_top)

    /**
     * Tilt and move sensor icons have no _top variant. These two getters load exactly the same
     * resources as LeafIconsSide.
     */
    override fun getEventEightIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_tilt_sensor)

    override fun getEventNineIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_move_sensor)



    /**
     * Every door has both an opened and a closed flare here, unlike the side view. Trunk closed is
     * the only flare that returns null.
     */
    override fun getBodyBaseFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_top_flare)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_top_flare)

    override fun getFrontLeftDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_top_flare)

    override fun getFrontRightDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_top_flare)

    override fun getFrontRightDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_opened_top_flare)

    override fun getBackLeftDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_top_flare)

    override fun getBackLeftDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_top_flare)

    override fun getBackRightDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_closed_top_flare)

    override fun getBackRightDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_opened_top_flare)

    override fun getTrunkOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_top_flare)

    override fun getTrunkClosedFlare(): Drawable? = null


    /**
     * Paint layers mirror the flares above. All eight door states and trunk opened have an image,
     * and only trunk closed returns null.
     */
    override fun getFrontLeftDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_top_paint)

    override fun getFrontLeftDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_top_paint)

    override fun getFrontRightDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_top_paint)

    override fun getFrontRightDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_opened_top_paint)

    override fun getBackLeftDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_top_paint)

    override fun getBackLeftDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_top_paint)

    override fun getBackRightDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_closed_top_paint)

    override fun getBackRightDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_opened_top_paint)

    override fun getTrunkOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_top_paint)

    override fun getTrunkClosedPaint(): Drawable? = null


    /**
     * This loads the same resource as getHoodOpened, so an alarmed hood is drawn as an opened
     * hood.
     */
    override fun getHoodAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_hood_opened_top)

    override fun getFrontLeftAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_alarmed_top)

    override fun getFrontRightAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_alarmed_top)

    override fun getBackLeftAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_alarmed_top)

    /**
     * The trunk has no alarm image in either view; all four doors do.
     */
    override fun getTrunkAlarm(): Drawable? = null

    override fun getBackRightAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_alarmed_top)

    /**
     * Two separate images, one per siren mode. The side view returns null for both.
     */
    override fun getSirenMode1(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_siren_mode_1_top)

    override fun getSirenMode2(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_siren_mode_2_top)


    /**
     * These four are the off variants of event icons one to four. Alert and main zone are each
     * split by exterior and shock sensor.
     */
    override fun getExtSensorDisabledAlert(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_alert_zone_off_top)

    override fun getShockSensorDisabledAlert(): Drawable? =ContextCompat.getDrawable(context, R.drawable.leaf_shock_sensor_alert_zone_off_top)

    override fun getExtSensorDisabledMain(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_main_zone_off_top)

    override fun getShockSensorDisabledMain(): Drawable? =ContextCompat.getDrawable(context, R.drawable.leaf_shock_sensor_main_zone_off_top)


    override fun getIgnitionOn(): Drawable? = ContextCompat.getDrawable(context, R.drawable.leaf_ignition_on_top)

    /**
     * Engine idle and brivanex have no image in this view.
     */
    override fun getEngineIdle(): Drawable? = null

    override fun getParking(): Drawable? =
    ContextCompat.getDrawable(context, R.drawable.leaf_parking_on_top)

    override fun getBrivanex(): Drawable? =null

    /**
     * Parking lights return null here, while the side view has an image for them. getParking above
     * uses a different resource from parking lights.
     */
    override fun getParkingLightsOn(): Drawable? =null

    /**
     * Hands-free lock and unlock resources carry no _top suffix.
     */
    override fun getHandsFreeLock(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_hf_lock)

    override fun getHandsFreeUnLock(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_hf_unlock)

    override fun getLowGlassWaterLevel(): Drawable? =
    ContextCompat.getDrawable(context,R.drawable.leaf_empty_water_top)
}
