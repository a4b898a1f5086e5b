/*
 * Supplies the car-status images for one vehicle look by overriding each Drawable property of
 * CarStatusDrawables with a resource from the imported R.drawable set. Every getter loads its
 * resource through ContextCompat.getDrawable at the moment it is read, so nothing is cached and
 * two reads make two separate calls. Most getters return the loaded resource unchanged. The hood
 * getter and the door, trunk and hood alarm getters reuse an opened-part resource and, when the
 * load is non-null, pass it to tintDrawable with one fixed color string. One getter returns null
 * outright, and the paint and flare getters come in pairs per body part.
 */
package car.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.concurrent.DateUtils
import app.concurrent.tintDrawable
import ru.melritra.connect.R.drawable as MazdaDrawableIds

/**
 * Holds no state of its own. The constructor parameter is not a property, so the `context` read in
 * every getter is the one held by CarStatusDrawables after the constructor hands it up.
 */
class MazdaDrawableProvider2(context: Context) : CarStatusDrawables(context) {
    override val parking: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_parking_on_top)
    override val brakeOn: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_brakes_on_top)
    override val engineIdle: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_lights_on_top)
    override val ignitionOn: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_ignition_on_top)
    override val hoodOpened: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_hood_opened_top)
            // The let block runs only when the load returned non-null; on a null load the tint is
            // skipped and the getter returns null. The value tintDrawable returns is ignored, so
            // the caller gets back the object that was loaded and passed in.
            drawable?.let {
                DateUtils.tintDrawable(it, "#BA162E")
            }
            return drawable
        }
    override val trunkOpened: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_trunk_opened_top)
    override val trunkClosed: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_trunk_closed_top)
    override val frontRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_right_door_opened_top)
    override val backRightDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_right_door_opened_top)
    override val backLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_left_door_opened_top)
    override val frontLeftDoorOpened: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_left_door_opened_top)
    override val frontRightOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_right_window_opened_top)
    override val backRightOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_right_window_opened_top)
    override val backLeftOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_left_window_opened_top)
    override val frontLeftOpenedWindow: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_left_window_opened_top)
    override val frontRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_right_door_closed_top)
    override val backRightDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_right_door_closed_top)
    override val backLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_left_door_closed_top)
    override val frontLeftDoorClosed: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_left_door_closed_top)
    override val frontRightAlarm: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_right_door_opened_top)
            drawable?.let {
                DateUtils.tintDrawable(it, "#BA162E")
            }
            return drawable
        }
    override val backRightAlarm: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_right_door_opened_top)
            drawable?.let {
                DateUtils.tintDrawable(it, "#BA162E")
            }
            return drawable
        }
    override val trunkAlarm: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_trunk_opened_top)
            drawable?.let {
                DateUtils.tintDrawable(it, "#BA162E")
            }
            return drawable
        }
    override val backLeftAlarm: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_left_door_opened_top)
            drawable?.let {
                DateUtils.tintDrawable(it, "#BA162E")
            }
            return drawable
        }
    override val frontLeftAlarm: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_left_door_opened_top)
            drawable?.let {
                DateUtils.tintDrawable(it, "#BA162E")
            }
            return drawable
        }
    override val hoodAlarm: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_hood_opened_top)
            drawable?.let {
                DateUtils.tintDrawable(it, "#BA162E")
            }
            return drawable
        }
    override val brivanex: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_brivanex_enabled_top)
    override val bodyOpenedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_body_opened_doors_top)
    override val bodyClosedDoors: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_body_closed_doors_top)
    /**
     * Shine, flare and paint for the body come from three separate resources, each loaded
     * untinted.
     */
    override val bodyShine: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_body_top_shine)
    override val bodyBaseFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_body_top_flare)
    override val bodyBasePaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_body_top_paint)
    /**
     * From here, the trunk and each of the four doors have a paint and a flare getter for both the
     * opened and the closed state. All of them are plain untinted loads, unlike the alarm getters
     * above.
     */
    override val trunkOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_trunk_opened_top_paint)
    override val trunkOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_trunk_opened_top_flare)
    override val trunkClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_trunk_closed_top_paint)
    override val trunkClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_trunk_closed_top_flare)
    override val frontLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_left_door_opened_top_paint)
    override val frontLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_left_door_opened_top_flare)
    override val frontLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_left_door_closed_top_paint)
    override val frontLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_left_door_closed_top_flare)
    override val backLeftDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_left_door_opened_top_paint)
    override val backLeftDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_left_door_opened_top_flare)
    override val backLeftDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_left_door_closed_top_paint)
    override val backLeftDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_left_door_closed_top_flare)
    override val backRightDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_right_door_opened_top_paint)
    override val backRightDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_right_door_opened_top_flare)
    override val backRightDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_right_door_closed_top_paint)
    override val backRightDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_back_right_door_closed_top_flare)
    override val frontRightDoorOpenedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_right_door_opened_top_paint)
    override val frontRightDoorOpenedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_right_door_opened_top_flare)
    override val frontRightDoorClosedPaint: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_right_door_closed_top_paint)
    override val frontRightDoorClosedFlare: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_front_right_door_closed_top_flare)
    /**
     * The hands-free lock and unlock resources do not use the _top suffix that most other
     * resources in this class carry.
     */
    override val handsFreeUnLock: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_hf_unlock)
    override val handsFreeLock: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_hf_lock)
    /**
     * This always returns null, so this class offers no parking-lights icon. Because the type is
     * Drawable?, every reader already has to handle null.
     */
    override val parkingLightsOn: Drawable?
        get() = null
    /**
     * The event and siren icons map onto sensor resources. alarmSirenIcon and eventThreeIcon use
     * the ext sensor alert and main zones. eventFourIcon and eventFiveIcon use the shosk sensor
     * alert and main zones. eventEightIcon uses tilt and eventNineIcon uses move.
     */
    override val alarmSirenIcon: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_ext_sensor_alert_zone_top)
    override val eventFourIcon: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_shosk_sensor_alert_zone_top)
    override val eventFiveIcon: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_shosk_sensor_main_zone_top)
    override val eventNineIcon: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_move_sensor)
    override val eventEightIcon: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_tilt_sensor)
    override val eventThreeIcon: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_ext_sensor_main_zone_top)

    /**
     * The two siren mode getters each load their own numbered resource and are not tinted.
     */
    override val sirenMode1: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_siren_mode_1_top)

    override val sirenMode2: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_siren_mode_2_top)

    /**
     * These disabled-zone getters use the _off_ resources for the ext and shock sensors' main and
     * alert zones. They form the off counterparts to the zone icons above.
     */
    override val extSensorDisabledMain: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_ext_sensor_main_zone_off_top)
    override val extSensorDisabledAlert: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_ext_sensor_alert_zone_off_top)
    override val shockSensorDisabledMain: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_shock_sensor_main_zone_off_top)
    override val shockSensorDisabledAlert: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_shock_sensor_alert_zone_off_top)
    /**
     * This is a plain load like most getters here, returning whatever ContextCompat.getDrawable
     * yields for the empty-water resource.
     */
    override val lowGlassWaterLevel: Drawable?
        get() = ContextCompat.getDrawable(context, MazdaDrawableIds.mazda_empty_water_top)
}
