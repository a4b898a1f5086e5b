/*
 * Supplies the side-view images for the Leaf car status skin by overriding the image properties of
 * CarStatusDrawables. Each property is a getter that calls ContextCompat.getDrawable on every
 * read, so nothing is cached and each read loads the resource again. States that this view has no
 * image for return null and never touch resources. The images form groups: body layers, opened and
 * closed pairs for each door and the trunk, sensor event icons, flare and paint overlays, and
 * alarm highlights. The init block switches shineEnabled off once the base class has been
 * constructed.
 */
package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R

/**
 * The context argument is handed to CarStatusDrawables, and the getters read the context member
 * inherited from it. A plain constructor parameter is not visible inside property getters.
 */
class LeafIconsSide(context: Context) : CarStatusDrawables(context) {

    override val bodyBasePaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_paint)

    /**
     * bodyShine still returns an image even though init sets shineEnabled to false, because this
     * class never checks that flag itself.
     */
    override val bodyShine: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_shadow)

    /**
     * In this view the closed-door and opened-door bodies are separate resources, leaf_body and
     * leaf_body_opened_doors. LeafIconsTop uses leaf_body_top for both.
     */
    override val bodyClosedDoors: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_body)

    override val bodyOpenedDoors: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_opened_doors)

    /**
     * Each door comes as a closed and opened pair of getters. Nothing here reads door state, so
     * choosing between the two getters is up to the caller.
     */
    override val frontLeftDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed)

    override val frontLeftDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened)

    override val frontRightDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed)

    override val frontRightDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_opened)

    override val backLeftDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed)

    override val backLeftDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened)

    override val backRightDoorClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_closed)

    override val backRightDoorOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_opened)

    override val trunkClosed: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_closed)

    override val trunkOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened)

    /**
     * The hood has an opened image only, with no closed counterpart. hoodAlarm below loads this
     * same leaf_hood_opened resource.
     */
    override val hoodOpened: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_hood_opened)

    override val parkingLightsOn: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_parking_lights_on)

    /**
     * As in the other skins: event 3/2 (alarmSirenIcon) and 3/4 are the exterior and shock sensors
     * in the alert zone, and events 3/3 and 3/5 are the same sensors in the main zone.
     */
    override val alarmSirenIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_alert_zone)

    override val eventFourIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_shosk_sensor_alert_zone)

    override val eventThreeIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_main_zone)

    override val eventFiveIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_shosk_sensor_main_zone)

    /**
     * The tilt and move sensor icons load leaf_tilt_sensor and leaf_move_sensor. LeafIconsTop
     * loads these same two resources, not _top variants.
     */
    override val eventEightIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_tilt_sensor)

    override val eventNineIcon: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_move_sensor)


    /**
     * The flare set is partial. Besides the body, six door and trunk states have a flare resource:
     * front left opened and closed, front right closed, back left opened and closed, and trunk
     * opened. The other four return null.
     */
    override val bodyBaseFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_flare)

    override val frontLeftDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_flare)

    override val frontLeftDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_flare)

    override val frontRightDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_flare)

    /**
     * The front right door has a closed flare but no opened one. An opened front right door
     * therefore gets null here, while a closed one gets an image.
     */
    override val frontRightDoorOpenedFlare: Drawable? get() = null

    override val backLeftDoorOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_flare)

    override val backLeftDoorClosedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_flare)

    /**
     * Neither back right door state has a flare in this view, so both return null.
     */
    override val backRightDoorClosedFlare: Drawable? get() = null

    override val backRightDoorOpenedFlare: Drawable? get() = null

    override val trunkOpenedFlare: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_flare)

    override val trunkClosedFlare: Drawable? get() = null


    /**
     * The paint overlays mirror the flare set exactly. The same six states load a resource, and
     * front right opened, both back right states and trunk closed return null.
     */
    override val frontLeftDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_paint)

    override val frontLeftDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_paint)

    override val frontRightDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_paint)

    override val frontRightDoorOpenedPaint: Drawable? get() = null

    override val backLeftDoorOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_paint)

    override val backLeftDoorClosedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_paint)

    override val backRightDoorClosedPaint: Drawable? get() = null

    override val backRightDoorOpenedPaint: Drawable? get() = null

    override val trunkOpenedPaint: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_paint)

    override val trunkClosedPaint: Drawable? get() = null


    /**
     * There is no brake image in the side view. LeafIconsTop supplies leaf_brakes_on_top.
     */
    override val brakeOn: Drawable? get() = null

    /**
     * This loads leaf_hood_opened, the same resource as hoodOpened, so an alarmed hood and an
     * opened hood look identical in this view.
     */
    override val hoodAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_hood_opened)

    override val frontLeftAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_alarmed)

    override val frontRightAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_alarmed)

    override val backLeftAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_alarmed)

    /**
     * All four doors have an alarmed image, but the trunk has none here or in LeafIconsTop.
     */
    override val trunkAlarm: Drawable? get() = null

    override val backRightAlarm: Drawable? get() =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_alarmed)

    /**
     * Both siren mode getters return null in this view, while LeafIconsTop has an image for each.
     */
    override val sirenMode1: Drawable? get() = null

    override val sirenMode2: Drawable? get() = null


    /**
     * The four disabled-sensor getters all return null here. LeafIconsTop loads _off_top resources
     * for the same four.
     */
    override val extSensorDisabledAlert: Drawable? get() = null

    override val shockSensorDisabledAlert: Drawable? get() = null

    override val extSensorDisabledMain: Drawable? get() = null

    override val shockSensorDisabledMain: Drawable? get() = null


    /**
     * From ignitionOn through lowGlassWaterLevel, every getter returns null. The top view supplies
     * images for most of these.
     */
    override val ignitionOn: Drawable? get() = null

    override val engineIdle: Drawable? get() = null

    override val frontLeftOpenedWindow: Drawable? get() = null

    override val frontRightOpenedWindow: Drawable? get() = null

    override val backLeftOpenedWindow: Drawable? get() = null

    override val backRightOpenedWindow: Drawable? get() = null

    override val parking: Drawable? get() = null

    override val brivanex: Drawable? get() = null

    override val handsFreeLock: Drawable? get() = null

    override val handsFreeUnLock: Drawable? get() = null

    override val lowGlassWaterLevel: Drawable? get() = null

    /**
     * The init block runs after the CarStatusDrawables constructor, so this assignment replaces
     * whatever value the base constructor left in shineEnabled. LeafIconsTop has no init block and
     * keeps that value.
     */
    init {
        shineEnabled = false
    }
}
