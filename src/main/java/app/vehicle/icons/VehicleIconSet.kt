/*
 * Supplies one concrete set of car-status images for the CarStatusDrawables base class by
 * overriding its drawable properties with resources from this app's R.drawable table. Every
 * property is a computed getter, so each read runs ContextCompat.getDrawable again rather than
 * returning a stored value. The alarm variants for the trunk and the four doors load the same
 * resource as the matching opened state and pass it through applyTint with a fixed color string
 * before returning it. Four properties return null outright, and any loaded property can also
 * yield null if getDrawable finds nothing, so readers of this set must accept a missing icon.
 */
package app.vehicle.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import androidx.core.content.ContextCompat
import app.concurrent.tint as applyTint
import ru.melritra.connect.R

/**
 * The constructor's context is only handed to the base class; the getters below read the inherited
 * context member, because a plain constructor parameter is not visible inside property getters.
 */
class VehicleIconSet(context: Context) : CarStatusDrawables(context) {
    /**
     * Reading this property twice makes two separate getDrawable calls, so a caller that wants to
     * reuse one loaded image has to keep the returned reference itself.
     */
    override val bodyBasePaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_body_paint_top)

    override val bodyBaseFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_body_flare_top)

    override val bodyShine: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_body_top_shine)

    override val trunkOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_trunk_opened_paint_top)

    override val trunkOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_trunk_opened_flare_top)

    override val trunkOpened: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_trunk_opened_top)

    /**
     * The alarm image is the opened-trunk resource with applyTint run on it inside apply, so the
     * tinted Drawable itself is returned; if getDrawable yields null, the ?. operator skips the
     * tint and null comes back.
     */
    override val trunkAlarm: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_trunk_opened_top)?.apply { applyTint("#BA162E") }

    override val trunkClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_trunk_paint_top)

    override val trunkClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_trunk_flare_top)

    override val trunkClosed: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_trunk_closed_top)

    override val backRightOpenedWindow: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_right_window_opened_top)

    override val backRightDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_opened_paint_top)

    override val backRightDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_opened_flare_top)

    override val backRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_opened_top)

    override val backRightDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_paint_top)

    override val backRightDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_flare_top)

    override val backRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_closed_top)

    /**
     * Same pattern as the trunk alarm: the opened back-right door resource, tinted with the shared
     * color string. That string is repeated literally in all five alarm getters, so changing the
     * alarm color means editing each one.
     */
    override val backRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_right_door_opened_top)?.apply { applyTint("#BA162E") }

    override val backLeftOpenedWindow: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_left_window_opened_top)

    /**
     * eventFiveIcon is backed by the lx_shosk_sensor_main_zone_top resource; the resource name
     * must stay exactly as spelled for R.drawable to resolve it.
     */
    override val eventFiveIcon: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_shosk_sensor_main_zone_top)

    override val backLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_opened_paint_top)

    override val backLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_opened_flare_top)

    override val backLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_opened_top)

    override val backLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_paint_top)

    /**
     * eventFourIcon pairs with eventFiveIcon, pointing at the alert-zone counterpart
     * lx_shosk_sensor_alert_zone_top.
     */
    override val eventFourIcon: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_shosk_sensor_alert_zone_top)

    override val backLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_flare_top)

    override val backLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_closed_top)

    override val backLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_back_left_door_opened_top)?.apply { applyTint("#BA162E") }

    override val parking: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_parking_on_top)

    /**
     * No image is provided for this state; the getter yields null on every read, and callers must
     * cope with that.
     */
    override val parkingLightsOn: Drawable? get() {
        return null
    }

    /**
     * eventNineIcon and eventEightIcon use the move and tilt sensor resources, which, unlike most
     * entries here, carry no _top suffix.
     */
    override val eventNineIcon: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_move_sensor)

    override val eventEightIcon: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_tilt_sensor)

    override val brivanex: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_brivanex_enabled_top)

    override val lowGlassWaterLevel: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_empty_water_top)

    /**
     * Like parkingLightsOn, this state has no image in this set and the getter returns null.
     */
    override val engineIdle: Drawable? get() {
        return null
    }

    /**
     * Written as a block getter, but it behaves like the expression getters: one getDrawable
     * lookup per read, with null if the lookup finds nothing.
     */
    override val ignitionOn: Drawable? get() {
        return ContextCompat.getDrawable(context, R.drawable.lx_ignition_on_top)
    }

    /**
     * Both hood properties return null, so this set has no hood image in either the opened or the
     * alarm state. Unlike the trunk and doors, the hood also gets no tinted alarm variant.
     */
    override val hoodAlarm: Drawable? get() {
        return null
    }

    override val hoodOpened: Drawable? get() {
        return null
    }

    /**
     * The hands-free unlock and lock icons likewise lack the _top suffix used by most other
     * resources in this set.
     */
    override val handsFreeUnLock: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_hf_unlock)

    override val handsFreeLock: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_hf_lock)

    override val frontRightOpenedWindow: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_right_window_opened_top)

    override val frontRightDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_opened_paint_top)

    override val frontRightDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_opened_flare_top)

    override val frontRightDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_opened_top)

    override val frontRightDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_paint_top)

    override val frontRightDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_flare_top)

    override val frontRightDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_closed_top)

    /**
     * The front-right alarm follows the same rule as the other alarm getters: the opened-door
     * resource, tinted, or null if loading fails.
     */
    override val frontRightAlarm: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_right_door_opened_top)?.apply { applyTint("#BA162E") }

    override val frontLeftOpenedWindow: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_left_window_opened_top)

    override val frontLeftDoorOpenedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_opened_paint_top)

    override val frontLeftDoorOpenedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_opened_flare_top)

    override val frontLeftDoorOpened: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_opened_top)

    override val frontLeftDoorClosedPaint: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_paint_top)

    override val frontLeftDoorClosedFlare: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_flare_top)

    override val frontLeftDoorClosed: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_closed_top)

    override val frontLeftAlarm: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_front_left_door_opened_top)?.apply { applyTint("#BA162E") }

    override val bodyClosedDoors: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_body_closed_doors_top)

    override val bodyOpenedDoors: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_body_closed_doors_top)

    /**
     * The four disabled-sensor getters cover the main and alert zones of the ext and shock
     * sensors, and each loads its own _off_top resource.
     */
    override val extSensorDisabledMain: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_ext_sensor_main_zone_off_top)

    override val extSensorDisabledAlert: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_ext_sensor_alert_zone_off_top)

    override val shockSensorDisabledMain: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_shock_sensor_main_zone_off_top)

    override val shockSensorDisabledAlert: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_shock_sensor_alert_zone_off_top)

    /**
     * eventThreeIcon and alarmSirenIcon share the ext sensor family, main zone and alert zone
     * respectively. This is the same split that eventFiveIcon and eventFourIcon use for the shock
     * sensor.
     */
    override val eventThreeIcon: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_ext_sensor_main_zone_top)

    override val alarmSirenIcon: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_ext_sensor_alert_zone_top)

    /**
     * Two siren modes, each with its own resource; this set offers no image for any other mode
     * number.
     */
    override val sirenMode1: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_siren_mode_1_top)

    override val sirenMode2: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_siren_mode_2_top)

    /**
     * Last of the loaded icons; like the rest, it returns null if the resource lookup yields
     * nothing.
     */
    override val brakeOn: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.lx_brakes_on_top)
}
