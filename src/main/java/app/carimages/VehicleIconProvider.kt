/*
 * Supplies car-status drawables from a set of top-view resources by overriding the drawable
 * properties of CarStatusDrawables with getters. The Context given to the constructor goes to the
 * base class, and each resource-backed getter reads the base class's nullable context, so it
 * returns null whenever that context is null. Nothing is cached here: each read of a property
 * calls ContextCompat.getDrawable again. A group of properties returns null in every case, so
 * callers must treat a missing drawable as normal. No call order is needed, since the getters
 * share no state beyond the context.
 */
package app.carimages

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R
import androidx.core.content.ContextCompat

/**
 * The constructor only forwards context to CarStatusDrawables and keeps no field of its own; every
 * getter goes through the base class's context property, which the safe calls show can be null.
 */
class VehicleIconProvider(context: Context) : CarStatusDrawables(context) {

    /**
     * Loads the external sensor alert-zone image; when context is null the let block is skipped
     * and the getter yields null instead of throwing.
     */
    override val alarmSirenIcon: Drawable?
        get() {
            return context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_ext_sensor_alert_zone_top)}
        }

    /**
     * The four per-door alarm properties return null unconditionally, even with a valid context,
     * so this set has no image for a door alarm.
     */
    override val backLeftAlarm: Drawable? get() { return null }
    /**
     * Each door has a closed and an opened image. For example, reading backLeftDoorOpened twice
     * makes two getDrawable calls, since the getter recomputes on every access.
     */
    override val backLeftDoorClosed: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_back_left_door_closed_top) }
    override val backLeftDoorOpened: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_back_left_door_opened_top) }
    override val backRightAlarm: Drawable? get() { return null }
    override val backRightDoorClosed: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_back_right_door_closed_top) }
    override val backRightDoorOpened: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_back_right_door_opened_top) }
    /**
     * Flare and paint are separate body layers, matching the Flare and Paint variants declared for
     * each door and for the trunk.
     */
    override val bodyBaseFlare: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_body_top_flare) }
    override val bodyBasePaint: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_body_top_paint) }
    /**
     * bodyClosedDoors and bodyOpenedDoors load the same resource, so switching between them leaves
     * the body image unchanged; open or closed state differs only through the per-door properties.
     */
    override val bodyClosedDoors: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_body_top) }
    override val bodyOpenedDoors: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_body_top) }
    /**
     * bodyShine has no image in this set and is always null.
     */
    override val bodyShine: Drawable? get() { return null }
    override val brakeOn: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_brakes_on_top) }
    /**
     * Disabled alert-zone and disabled main-zone images of the external sensor; the enabled main
     * zone is exposed as eventThreeIcon, and the enabled alert zone as alarmSirenIcon.
     */
    override val extSensorDisabledAlert: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_ext_sensor_alert_zone_off_top) }
    override val extSensorDisabledMain: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_ext_sensor_main_zone_off_top) }
    override val eventThreeIcon: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_ext_sensor_main_zone_top) }
    override val frontLeftAlarm: Drawable? get() { return null }
    override val frontLeftDoorClosed: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_left_door_closed_top) }
    override val frontLeftDoorClosedFlare: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_left_door_closed_top_flare) }
    override val frontLeftDoorClosedPaint: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_left_door_closed_top_paint) }
    override val frontLeftDoorOpened: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_left_door_opened_top) }
    override val frontLeftDoorOpenedFlare: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_left_door_opened_top_flare) }
    override val frontLeftDoorOpenedPaint: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_left_door_opened_top_paint) }
    override val frontLeftOpenedWindow: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_left_window_opened_top) }
    override val frontRightAlarm: Drawable? get() { return null }
    override val frontRightDoorClosed: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_right_door_closed_top) }
    override val frontRightDoorClosedFlare: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_right_door_closed_top_flare) }
    override val frontRightDoorClosedPaint: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_right_door_closed_top_paint) }
    override val frontRightDoorOpened: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_right_door_opened_top) }
    override val frontRightDoorOpenedFlare: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_right_door_opened_top_flare) }
    override val frontRightDoorOpenedPaint: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_right_door_opened_top_paint) }
    override val frontRightOpenedWindow: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_front_right_window_opened_top) }
    /**
     * The hands-free lock and unlock resources, like those of eventNineIcon and eventEightIcon,
     * lack the _top suffix that every other resource name here carries.
     */
    override val handsFreeLock: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_hf_lock) }
    override val handsFreeUnLock: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_hf_unlock) }
    /**
     * The hood has neither an alarm nor an opened image, so both getters return null whatever the
     * context.
     */
    override val hoodAlarm: Drawable? get() { return null }
    override val hoodOpened: Drawable? get() { return null }
    override val ignitionOn: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_ignition_on_top) }
    override val engineIdle: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_lights_on_top) }
    override val lowGlassWaterLevel: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_empty_water_top) }
    override val eventNineIcon: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_move_sensor) }
    /**
     * parkingLightsOn is always null, while parking, declared next, has its own image, so a caller
     * cannot fall back from one to the other.
     */
    override val parkingLightsOn: Drawable? get() { return null }
    override val parking: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_parking_on_top) }
    /**
     * brivanex returns null unconditionally and never touches context.
     */
    override val brivanex: Drawable? get() { return null }
    /**
     * The trunk has no alarm image, but it does have six images below: closed and opened, each
     * with plain, Flare and Paint variants.
     */
    override val trunkAlarm: Drawable? get() { return null }
    override val trunkClosed: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_trunk_closed_top) }
    override val trunkClosedFlare: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_trunk_closed_top_flare) }
    override val trunkClosedPaint: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_trunk_closed_top_paint) }
    override val trunkOpened: Drawable? get()  = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_trunk_opened_top) }
    override val trunkOpenedFlare: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_trunk_opened_top_flare) }
    override val trunkOpenedPaint: Drawable? get() = context?.let {   ContextCompat.getDrawable(it, R.drawable.zeekr_trunk_opened_top_paint) }
    /**
     * The back doors repeat the front doors' pattern of plain, Flare and Paint images for each
     * state, plus one opened-window image per side.
     */
    override val backLeftDoorClosedFlare: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_left_door_closed_top_flare) }
    override val backLeftDoorClosedPaint: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_left_door_closed_top_paint) }
    override val backLeftDoorOpenedFlare: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_left_door_opened_top_flare) }
    override val backLeftDoorOpenedPaint: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_left_door_opened_top_paint) }
    override val backLeftOpenedWindow: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_left_window_opened_top) }
    override val backRightDoorClosedFlare: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_right_door_closed_top_flare) }
    override val backRightDoorClosedPaint: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_right_door_closed_top_paint) }
    override val backRightDoorOpenedFlare: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_right_door_opened_top_flare) }
    override val backRightDoorOpenedPaint: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_right_door_opened_top_paint) }
    override val backRightOpenedWindow: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_back_right_window_opened_top) }

    /**
     * Shock sensor images: eventFiveIcon and eventFourIcon load the enabled main and alert zones,
     * and the two Disabled properties load the off variants, mirroring the external sensor group
     * above.
     */
    override val eventFiveIcon: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_shosk_sensor_main_zone_top) }
    override val shockSensorDisabledAlert: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_shock_sensor_alert_zone_off_top) }
    override val shockSensorDisabledMain: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_shock_sensor_main_zone_off_top) }
    override val eventFourIcon: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_shosk_sensor_alert_zone_top) }
    /**
     * Each siren mode has its own image; only modes 1 and 2 are declared in this class.
     */
    override val sirenMode1: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_siren_mode_1_top) }
    override val sirenMode2: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_siren_mode_2_top) }
    /**
     * Tilt sensor image. Like eventNineIcon for movement, it has no disabled variant here, unlike
     * the shock and external sensor images.
     */
    override val eventEightIcon: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.zeekr_tilt_sensor) }
}
