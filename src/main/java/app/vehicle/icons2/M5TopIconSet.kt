/*
 * Supplies the top-view M5 layer drawables to CarStatusDrawables, mostly as the _top counterparts
 * of the resources in M5BasicIconSet. Every override either loads one drawable through
 * ContextCompat.getDrawable with the inherited context or returns null. Nothing is cached, so each
 * read resolves the resource again. This set fills far more layers than the basic one. All four
 * doors and the trunk carry base, Flare and Paint images for both states, and it also has window,
 * sensor-off, siren-mode, hands-free, ignition, parking and low-glass-water images. There is no
 * init block, so shineEnabled keeps whatever CarStatusDrawables sets, and bodyShine returns null.
 */
package app.vehicle.icons2

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat as h_2
import ru.melritra.connect.R.drawable as VehicleIconIds

/**
 * The class takes only a Context, which it passes to CarStatusDrawables. It holds no other state,
 * so two instances built from the same context return the same resources.
 */
class M5TopIconSet(context: Context) : CarStatusDrawables(context) {
    /**
     * Null here, unlike the m5_shadow drawable that the basic set returns for this property.
     */
    override val bodyShine: Drawable?
        get() = null

    /**
     * Only this set supplies a brake image. The basic set returns null.
     */
    override val brakeOn: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_brakes_on_top)

    override val alarmSirenIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_ext_sensor_alert_zone_top
        )

    /**
     * Both external-sensor off images exist only in this set. They sit alongside alarmSirenIcon
     * and eventThreeIcon, which load the on-state alert and main zones.
     */
    override val extSensorDisabledAlert: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_ext_sensor_alert_zone_off_top
        )

    override val extSensorDisabledMain: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_ext_sensor_main_zone_off_top
        )

    override val eventThreeIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_ext_sensor_main_zone_top
        )

    /**
     * Per-door alarms, hoodAlarm, hoodOpened, trunkAlarm, brivanex and parkingLightsOn return
     * null in both sets.
     */
    override val frontLeftAlarm: Drawable?
        get() = null

    /**
     * Every door from here on has all six layers plus an opened-window image. Each name is the
     * basic-set name with _top inserted before any _flare or _paint suffix. For example,
     * m5_front_left_door_closed_flare becomes m5_front_left_door_closed_top_flare, and
     * m5_front_left_door_closed becomes m5_front_left_door_closed_top.
     */
    override val frontLeftDoorClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_closed_top
        )

    override val frontLeftDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_closed_top_flare
        )

    override val frontLeftDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_closed_top_paint
        )

    override val frontLeftDoorOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_opened_top
        )

    override val frontLeftDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_opened_top_flare
        )

    override val frontLeftDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_door_opened_top_paint
        )

    override val frontLeftOpenedWindow: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_left_window_opened_top
        )

    override val frontRightAlarm: Drawable?
        get() = null

    override val frontRightDoorClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_closed_top
        )

    override val frontRightDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_closed_top_flare
        )

    override val frontRightDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_closed_top_paint
        )

    override val frontRightDoorOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_opened_top
        )

    override val frontRightDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_opened_top_flare
        )

    override val frontRightDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_door_opened_top_paint
        )

    override val frontRightOpenedWindow: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_front_right_window_opened_top
        )

    /**
     * The hands-free lock and unlock images have no _top suffix, and in the basic set both
     * properties return null.
     */
    override val handsFreeLock: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_hf_lock)

    override val handsFreeUnLock: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_hf_unlock)

    override val hoodAlarm: Drawable?
        get() = null

    override val hoodOpened: Drawable?
        get() = null

    /**
     * Present only in this set: the basic set returns null for ignitionOn, lowGlassWaterLevel and
     * parking.
     */
    override val ignitionOn: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_ignition_on_top
        )

    /**
     * Loads m5_lights_on_top, the top form of the resource the basic set uses for engineIdle.
     */
    override val engineIdle: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_lights_on_top)

    override val lowGlassWaterLevel: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_empty_water_top
        )

    /**
     * Uses the same m5_move_sensor resource as the basic set. eventEightIcon likewise reuses
     * m5_tilt_sensor, so both images are identical across the two sets.
     */
    override val eventNineIcon: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_move_sensor)

    override val parkingLightsOn: Drawable?
        get() = null

    override val parking: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_parking_on_top)

    override val backLeftAlarm: Drawable?
        get() = null

    override val brivanex: Drawable?
        get() = null

    override val backLeftDoorClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_closed_top
        )

    /**
     * The shosk-sensor zones follow the external-sensor pattern. The on images load in
     * eventFourIcon and eventFiveIcon, and the off images in shockSensorDisabledAlert and
     * shockSensorDisabledMain, whose resource names spell shock rather than shosk.
     */
    override val eventFourIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_shosk_sensor_alert_zone_top
        )

    override val backLeftDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_closed_top_flare
        )

    override val shockSensorDisabledAlert: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_shock_sensor_alert_zone_off_top
        )

    override val backLeftDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_closed_top_paint
        )

    override val shockSensorDisabledMain: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_shock_sensor_main_zone_off_top
        )

    override val backLeftDoorOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_opened_top
        )

    override val eventFiveIcon: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_shosk_sensor_main_zone_top
        )

    override val backLeftDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_opened_top_flare
        )

    /**
     * The two siren-mode images exist only in this set; the basic set returns null for both.
     */
    override val sirenMode1: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_siren_mode_1_top
        )

    override val backLeftDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_door_opened_top_paint
        )

    override val sirenMode2: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_siren_mode_2_top
        )

    override val backLeftOpenedWindow: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_left_window_opened_top
        )

    override val eventEightIcon: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_tilt_sensor)

    override val backRightAlarm: Drawable?
        get() = null

    override val trunkAlarm: Drawable?
        get() = null

    override val backRightDoorClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_door_closed_top
        )

    /**
     * Here the trunk carries base, Flare and Paint images for both closed and opened, six in all,
     * whereas the basic set supplies only four of them.
     */
    override val trunkClosed: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_closed_top
        )

    override val backRightDoorClosedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_door_closed_top_flare
        )

    override val trunkClosedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_closed_top_flare
        )

    override val backRightDoorClosedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_door_closed_top_paint
        )

    override val trunkClosedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_closed_top_paint
        )

    override val backRightDoorOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_door_opened_top
        )

    override val trunkOpened: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_opened_top
        )

    override val backRightDoorOpenedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_door_opened_top_flare
        )

    override val trunkOpenedFlare: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_opened_top_flare
        )

    override val backRightDoorOpenedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_door_opened_top_paint
        )

    override val trunkOpenedPaint: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_trunk_opened_top_paint
        )

    override val backRightOpenedWindow: Drawable?
        get() = h_2.getDrawable(
            context,
            VehicleIconIds.m5_back_right_window_opened_top
        )

    override val bodyBaseFlare: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_body_top_flare)

    override val bodyBasePaint: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_body_top_paint)

    /**
     * bodyClosedDoors and bodyOpenedDoors both load m5_body_top, so in this set the body image
     * does not change with door state. The Flare and Paint body layers have no separate opened
     * form in either set.
     */
    override val bodyClosedDoors: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_body_top)

    override val bodyOpenedDoors: Drawable?
        get() = h_2.getDrawable(context, VehicleIconIds.m5_body_top)
}
