/*
 * Supplies the TLC-300 set of car-status images by overriding the drawable properties of
 * CarStatusDrawables with getters that load bundled drawable resources through ContextCompat. Each
 * getter runs its lookup again on every read and stores nothing in this class, so callers get a
 * nullable Drawable per access. Doors and the trunk come as base, flare and paint layers for both
 * closed and opened states. Alarm images reuse an opened-part resource and tint it with one fixed
 * colour string, and two properties always return null.
 */
package app.tlc300

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import app.concurrent.tint
import ru.melritra.connect.R

/**
 * This class uses TLC-300 as a car

 * @param context context of the application.
 */
@Suppress("TooManyFunctions")
class Tlc300IconProvider(context: Context) : CarStatusDrawables(context) {

    /**
     * Here context must be the member inherited from CarStatusDrawables, because the bare
     * constructor parameter is not a property and property getters cannot see it. Every lookup in
     * this class therefore resolves against that inherited context.
     */
    override val bodyBaseFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_flare_top)
    override val bodyBasePaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_paint_top)
    /**
     * Each door exposes three closed-state layers: the plain closed image, a flare layer and a
     * paint layer. The opened-state trio that follows repeats this pattern with the opened
     * resources.
     */
    override val backLeftDoorClosed get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_closed_top)
    override val backLeftDoorClosedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_flare_top)
    override val backLeftDoorClosedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_paint_top)
    override val backLeftDoorOpened get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_opened_top)
    override val backLeftDoorOpenedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_opened_flare_top)
    override val backLeftDoorOpenedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_opened_paint_top)
    /**
     * Only an opened-window image is supplied for each door; no closed-window property is
     * overridden in this class.
     */
    override val backLeftOpenedWindow get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_window_opened_top)
    /**
     * Loads the same resource as backLeftDoorOpened and then tints it. If getDrawable returns
     * null, the ?. operator skips tint and the property yields null instead of throwing.
     */
    override val backLeftAlarm get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_left_door_opened_top)?.apply { tint("#BA162E") }
    override val backRightDoorClosed get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_closed_top)
    override val backRightDoorClosedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_flare_top)
    override val backRightDoorClosedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_paint_top)
    override val backRightDoorOpened get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_opened_top)
    override val backRightDoorOpenedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_opened_flare_top)
    override val backRightDoorOpenedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_opened_paint_top)
    override val backRightOpenedWindow get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_window_opened_top)
    /**
     * Mirrors backLeftAlarm for the right rear door, using the right opened-door resource and the
     * same colour string.
     */
    override val backRightAlarm get() = ContextCompat.getDrawable(context, R.drawable.tlc300_back_right_door_opened_top)?.apply { tint("#BA162E") }
    /**
     * These are whole-body images, separate from the per-door layers above: one shows all doors
     * closed and one shows them opened.
     */
    override val bodyClosedDoors get() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_closed_doors_top)
    override val bodyOpenedDoors get() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_opened_doors_top)
    override val bodyShine get() = ContextCompat.getDrawable(context, R.drawable.tlc300_body_top_shine)
    /**
     * This is the disabled-zone pair for the ext sensor. Its shock-sensor counterpart further down
     * follows the same main and alert split.
     */
    override val extSensorDisabledMain get() = ContextCompat.getDrawable(context, R.drawable.tlc300_ext_sensor_main_zone_off_top)
    override val extSensorDisabledAlert get() = ContextCompat.getDrawable(context, R.drawable.tlc300_ext_sensor_alert_zone_off_top)
    /**
     * Declaration order within a door group varies (opened flare comes before opened here). Order
     * has no effect, because every getter is independent and evaluated only when read.
     */
    override val frontLeftDoorClosed get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_closed_top)
    override val frontLeftDoorClosedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_flare_top)
    override val frontLeftDoorClosedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_paint_top)
    override val frontLeftDoorOpenedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_opened_flare_top)
    override val frontLeftDoorOpened get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_opened_top)
    override val frontLeftDoorOpenedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_opened_paint_top)
    override val frontLeftOpenedWindow get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_window_opened_top)
    override val frontRightDoorClosed get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_closed_top)
    override val frontRightDoorClosedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_flare_top)
    override val frontRightDoorClosedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_paint_top)
    override val frontRightDoorOpenedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_opened_flare_top)
    override val frontRightDoorOpened get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_opened_top)
    /**
     * The two front alarms sit among the right-door properties, but each one reuses its own side's
     * opened-door resource and is tinted like the rear alarms.
     */
    override val frontLeftAlarm get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_left_door_opened_top)?.apply { tint("#BA162E") }
    override val frontRightAlarm get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_opened_top)?.apply { tint("#BA162E") }
    override val frontRightDoorOpenedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_door_opened_paint_top)
    override val frontRightOpenedWindow get() = ContextCompat.getDrawable(context, R.drawable.tlc300_front_right_window_opened_top)
    override val hoodOpened get() = ContextCompat.getDrawable(context, R.drawable.tlc300_hood_alarm_top)
    override val hoodAlarm get() = ContextCompat.getDrawable(context, R.drawable.tlc300_hood_alarm_top)
    /**
     * The trunk follows the same closed and opened, flare and paint layering as the doors.
     */
    override val trunkClosed get() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_closed_top)
    override val trunkClosedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_flare_top)
    override val trunkClosedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_paint_top)
    override val trunkOpened get() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_opened_top)
    override val trunkOpenedFlare get() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_opened_flare_top)
    override val trunkOpenedPaint get() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_opened_paint_top)
    /**
     * Built from the trunkOpened resource and tinted with the same colour string as the four door
     * alarms. A null lookup also yields null here.
     */
    override val trunkAlarm get() = ContextCompat.getDrawable(context, R.drawable.tlc300_trunk_opened_top)?.apply { tint("#BA162E") }
    /**
     * From here on, each status indicator maps to a single resource and is returned untinted.
     */
    override val lowGlassWaterLevel get() = ContextCompat.getDrawable(context, R.drawable.tlc300_empty_water_top)
    override val ignitionOn get() = ContextCompat.getDrawable(context, R.drawable.tlc300_ignition_on_top)
    override val brakeOn get() = ContextCompat.getDrawable(context, R.drawable.tlc300_brakes_on_top)
    override val parking get() = ContextCompat.getDrawable(context, R.drawable.tlc300_parking_on_top)
    /**
     * Draws on the ext-sensor alert-zone resource, whereas eventThreeIcon below uses the main-zone
     * counterpart.
     */
    override val alarmSirenIcon get() = ContextCompat.getDrawable(context, R.drawable.tlc300_ext_sensor_alert_zone_top)
    override val handsFreeLock get() = ContextCompat.getDrawable(context, R.drawable.tlc300_hf_lock)
    override val handsFreeUnLock get() = ContextCompat.getDrawable(context, R.drawable.tlc300_hf_unlock)
    /**
     * Shock-sensor disabled images for the main and alert zones, paired like the ext-sensor ones
     * above.
     */
    override val shockSensorDisabledMain get() = ContextCompat.getDrawable(context, R.drawable.tlc300_shock_sensor_main_zone_off_top)
    override val shockSensorDisabledAlert get() = ContextCompat.getDrawable(context, R.drawable.tlc300_shock_sensor_alert_zone_off_top)
    /**
     * The two siren modes map one-to-one onto their own resources.
     */
    override val sirenMode1 get() = ContextCompat.getDrawable(context, R.drawable.tlc300_siren_mode_1_top)
    override val sirenMode2 get() = ContextCompat.getDrawable(context, R.drawable.tlc300_siren_mode_2_top)
    override val brivanex get() = ContextCompat.getDrawable(context, R.drawable.tlc300_brivanex_enabled_top)
    /**
     * Only event icons Three, Four, Five, Eight and Nine are overridden in this class. Three and
     * Five map to main-zone resources, while Four maps to an alert-zone one.
     */
    override val eventThreeIcon get() = ContextCompat.getDrawable(context, R.drawable.tlc300_ext_sensor_main_zone_top)
    override val eventFourIcon get() = ContextCompat.getDrawable(context, R.drawable.tlc300_shosk_sensor_alert_zone_top)
    override val eventFiveIcon get() = ContextCompat.getDrawable(context, R.drawable.tlc300_shosk_sensor_main_zone_top)
    /**
     * Events Eight and Nine use tilt and move sensor resources, which do not follow the _top
     * suffix that most others carry.
     */
    override val eventEightIcon get() = ContextCompat.getDrawable(context, R.drawable.tlc300_tilt_sensor)
    override val eventNineIcon get() = ContextCompat.getDrawable(context, R.drawable.tlc300_move_sensor)
    /**
     * Returns null on every read, so this provider supplies no engine-idle image. Because the
     * declared type is nullable, readers must handle the missing drawable.
     */
    override val engineIdle: Drawable? get() = null
    /**
     * As with engineIdle, there is no parking-lights image and the getter always yields null.
     */
    override val parkingLightsOn: Drawable? get()  = null
}
