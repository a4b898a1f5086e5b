package app.daldedex.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import x2.h_2

/**
 * Top-view counterpart of DaldedexSportIcons. It keeps the same slot-to-image mapping, but most
 * ids carry the _top suffix.
 */
class DaldedexSportTopIcons(context: Context) : CarStatusDrawables(context) {

    override fun getBodyBaseFlare(): Drawable? {
        return null
    }

    override fun getBodyBasePaint(): Drawable? {
        return null
    }

    /**
     * Closed and opened doors share body_top, so door state does not change the outline.
     */
    override fun getBodyClosedDoors(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body_top)
    }

    override fun getBodyOpenedDoors(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_body_top)
    }

    /**
     * The shine slot gives the top-view body shadow.
     */
    override fun getBodyShine(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_body_shadow_top
        )
    }

    override fun getBrakeOn(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_brake_on_top
        )
    }

    override fun getAlarmSirenIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_alert_zone_top
        )
    }

    /**
     * This view draws disabled sensors, unlike the side view. Each external-sensor zone has its
     * own _off_top image, alert here and main below.
     */
    override fun getExtSensorDisabledAlert(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_alert_zone_off_top
        )
    }

    override fun getExtSensorDisabledMain(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_main_zone_off_top
        )
    }

    override fun getEventThreeIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ext_sensor_main_zone_top
        )
    }

    /**
     * Every door alarm slot maps to clutch_alarm_top. Any door alarm looks identical.
     */
    override fun getFrontLeftAlarm(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_alarm_top
        )
    }

    /**
     * Closed-door slots and their flare and paint layers are null. Only the opened and alarm
     * states have art.
     */
    override fun getFrontLeftDoorClosed(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorClosedPaint(): Drawable? {
        return null
    }

    /**
     * Every opened-door slot maps to clutch_on_top.
     */
    override fun getFrontLeftDoorOpened(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_on_top
        )
    }

    override fun getFrontLeftDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getFrontLeftDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getFrontLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getFrontRightAlarm(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_alarm_top
        )
    }

    override fun getFrontRightDoorClosed(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getFrontRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getFrontRightDoorOpened(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_on_top
        )
    }

    override fun getFrontRightDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getFrontRightDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getFrontRightOpenedWindow(): Drawable? {
        return null
    }

    /**
     * Hands-free lock and unlock use ids without a _top suffix. These slots are null in the side
     * view.
     */
    override fun getHandsFreeLock(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_hf_lock)
    }

    override fun getHandsFreeUnLock(): Drawable? {
        return h_2.getDrawable(context, DaldedexSportDrawableIds.motobikesport_hf_unlock)
    }

    override fun getHoodAlarm(): Drawable? {
        return null
    }

    override fun getHoodOpened(): Drawable? {
        return null
    }

    /**
     * Ignition has a top image, while the side view returns null for it.
     */
    override fun getIgnitionOn(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_ignition_on_top
        )
    }

    override fun getEngineIdle(): Drawable? {
        return null
    }


    override fun getLowGlassWaterLevel(): Drawable? {
        return null
    }

    /**
     * move_sensor has no _top variant, so both views show the same movement image. Tilt, in event
     * eight, is shared the same way.
     */
    override fun getEventNineIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_move_sensor
        )
    }

    override fun getParkingLightsOn(): Drawable? {
        return null
    }

    override fun getParking(): Drawable? {
        return null
    }

    override fun getBackLeftAlarm(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_alarm_top
        )
    }

    /**
     * The brivanex image has no _top suffix and appears only in this view.
     */
    override fun getBrivanex(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_brivanex_enabled
        )
    }

    override fun getBackLeftDoorClosed(): Drawable? {
        return null
    }

    override fun getEventFourIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_alert_zone_top
        )
    }

    override fun getBackLeftDoorClosedFlare(): Drawable? {
        return null
    }

    /**
     * The shock-sensor disabled slots mirror the external-sensor pair above, alert and main, each
     * with its own _off_top image.
     */
    override fun getShockSensorDisabledAlert(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_alert_zone_off_top
        )
    }

    override fun getBackLeftDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getShockSensorDisabledMain(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_main_zone_off_top
        )
    }

    override fun getBackLeftDoorOpened(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_on_top
        )
    }

    override fun getEventFiveIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_shock_sensor_main_zone_top
        )
    }

    override fun getBackLeftDoorOpenedFlare(): Drawable? {
        return null
    }

    /**
     * The siren modes have images only in this view. Modes one and two are separate ids, both
     * without a _top suffix.
     */
    override fun getSirenMode1(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_siren_mode_1
        )
    }

    override fun getBackLeftDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getSirenMode2(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_siren_mode_2
        )
    }

    override fun getBackLeftOpenedWindow(): Drawable? {
        return null
    }

    override fun getEventEightIcon(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_tilt_sensor
        )
    }

    override fun getBackRightAlarm(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_alarm_top
        )
    }

    /**
     * Trunk alarm and trunk opened share trunk_alarmed_top, so the two states cannot be told
     * apart.
     */
    override fun getTrunkAlarm(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_trunk_alarmed_top
        )
    }

    override fun getBackRightDoorClosed(): Drawable? {
        return null
    }

    override fun getTrunkClosed(): Drawable? {
        return null
    }

    override fun getBackRightDoorClosedFlare(): Drawable? {
        return null
    }

    override fun getTrunkClosedFlare(): Drawable? {
        return null
    }

    override fun getBackRightDoorClosedPaint(): Drawable? {
        return null
    }

    override fun getTrunkClosedPaint(): Drawable? {
        return null
    }

    override fun getBackRightDoorOpened(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_clutch_on_top
        )
    }

    override fun getTrunkOpened(): Drawable? {
        return h_2.getDrawable(
            context,
            DaldedexSportDrawableIds.motobikesport_trunk_alarmed_top
        )
    }

    override fun getBackRightDoorOpenedFlare(): Drawable? {
        return null
    }

    override fun getTrunkOpenedFlare(): Drawable? {
        return null
    }

    override fun getBackRightDoorOpenedPaint(): Drawable? {
        return null
    }

    override fun getTrunkOpenedPaint(): Drawable? {
        return null
    }

    override fun getBackRightOpenedWindow(): Drawable? {
        return null
    }
}
