/*
 * Supplies the drawables for a side-on picture of the car by overriding the icon getters of
 * CarStatusDrawables, each with either a resource from the aliased drawable table or null. Every
 * getter calls ContextCompat.getDrawable on each read, so nothing is cached and two reads mean two
 * lookups. A null return means this view has no image for that slot, so readers of these getters
 * must treat null as a normal result. The init block turns shineEnabled off for every instance of
 * this class.
 */
package app.vehicle.icons3

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.drawable as M7DrawableIds

class SideViewIcons(context: Context) : CarStatusDrawables(context) {

    /**
     * Kotlin runs this block only after the CarStatusDrawables constructor finishes, so a read of
     * shineEnabled inside that constructor still sees the base value.
     */
    init {
        shineEnabled = false
    }


    /**
     * engineIdle, backed by m7_lights_on, is the only non-null status light here. Brake, ignition,
     * parking lights, parking and both siren modes return null, while TopViewIcons leaves
     * engineIdle null and fills most of the others.
     */
    override val engineIdle: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_lights_on)
    }

    override val brakeOn: Drawable? get() {
        return null
    }
    override val ignitionOn: Drawable? get() {
        return null
    }
    override val parkingLightsOn: Drawable? get() {
        return null
    }
    override val parking: Drawable? get() {
        return null
    }

    override val sirenMode1: Drawable? get() {
        return null
    }
    override val sirenMode2: Drawable? get() {
        return null
    }

    /**
     * The siren alarm is drawn with the external sensor's alert-zone image; eventThreeIcon below
     * returns that sensor's main-zone image.
     */
    override val alarmSirenIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_alert_zone)
    }

    /**
     * The disabled-sensor, washer-water, brivanex and hands-free icons exist only in
     * TopViewIcons.
     */
    override val extSensorDisabledAlert: Drawable? get() {
        return null
    }
    override val extSensorDisabledMain: Drawable? get() {
        return null
    }

    override val shockSensorDisabledAlert: Drawable? get() {
        return null
    }
    override val shockSensorDisabledMain: Drawable? get() {
        return null
    }

    override val lowGlassWaterLevel: Drawable? get() {
        return null
    }

    /**
     * brivanex is null in TopViewIcons too, so neither icon set gives it an image.
     */
    override val brivanex: Drawable? get() {
        return null
    }
    override val handsFreeLock: Drawable? get() {
        return null
    }
    override val handsFreeUnLock: Drawable? get() {
        return null
    }

    /**
     * Event three is the external sensor's main zone, and events four and five are the shock
     * sensor's alert and main zones.
     */
    override val eventThreeIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_main_zone)
    }
    override val eventFourIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shosk_sensor_alert_zone)
    }
    override val eventFiveIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shosk_sensor_main_zone)
    }
    /**
     * The tilt and move sensor images carry no view suffix, and TopViewIcons returns the same two
     * resources, so events eight and nine match across both views.
     */
    override val eventEightIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_tilt_sensor)
    }
    override val eventNineIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_move_sensor)
    }

    /**
     * All four closed doors have a base image, but only the two front doors and the back left door
     * also have flare and paint layers in this view.
     */
    override val bodyClosedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body)
    }

    override val frontLeftDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed)
    }
    override val frontRightDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed)
    }
    override val frontLeftDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_flare)
    }
    override val frontRightDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_flare)
    }
    override val frontLeftDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_paint)
    }
    override val frontRightDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_paint)
    }
    override val backLeftDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed)
    }
    override val backRightDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_closed)
    }
    override val backLeftDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_flare)
    }
    /**
     * Back right closed flare and paint are null, leaving that door with its base image only.
     */
    override val backRightDoorClosedFlare: Drawable? get() {
        return null
    }
    override val backLeftDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_paint)
    }
    override val backRightDoorClosedPaint: Drawable? get() {
        return null
    }


    /**
     * Unlike TopViewIcons, which gives one body image for both door states, this view switches to
     * a separate body resource when doors are open.
     */
    override val bodyOpenedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_opened_doors)
    }

    override val frontLeftDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened)
    }
    override val frontRightDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_opened)
    }
    override val frontLeftDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_flare)
    }
    /**
     * Opened right-hand doors have no flare or paint layer here; only the left-hand opened doors
     * have both.
     */
    override val frontRightDoorOpenedFlare: Drawable? get() {
        return null
    }
    override val frontLeftDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_paint)
    }
    override val frontRightDoorOpenedPaint: Drawable? get() {
        return null
    }
    override val backLeftDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened)
    }
    override val backRightDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_opened)
    }
    override val backLeftDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_flare)
    }
    override val backRightDoorOpenedFlare: Drawable? get() {
        return null
    }
    override val backLeftDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_paint)
    }
    override val backRightDoorOpenedPaint: Drawable? get() {
        return null
    }
    /**
     * Windows, per-door alarms, the trunk alarm and the hood have no side image; every getter from
     * here through hoodOpened returns null.
     */
    override val frontLeftOpenedWindow: Drawable? get() {
        return null
    }
    override val frontRightOpenedWindow: Drawable? get() {
        return null
    }

    override val backLeftOpenedWindow: Drawable? get() {
        return null
    }

    override val backRightOpenedWindow: Drawable? get() {
        return null
    }

    override val frontLeftAlarm: Drawable? get() {
        return null
    }

    override val frontRightAlarm: Drawable? get() {
        return null
    }

    override val backLeftAlarm: Drawable? get() {
        return null
    }

    override val backRightAlarm: Drawable? get() {
        return null
    }

    override val trunkAlarm: Drawable? get() {
        return null
    }

    override val hoodAlarm: Drawable? get() {
        return null
    }

    override val hoodOpened: Drawable? get() {
        return null
    }


    /**
     * There is one body paint getter and one body flare getter, so these layers do not vary with
     * door state.
     */
    override val bodyBasePaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_paint)
    }

    override val bodyBaseFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_flare)
    }

    /**
     * This getter returns m7_shadow without checking shineEnabled, which the init block sets to
     * false.
     */
    override val bodyShine: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shadow)
    }
    override val trunkClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_closed)
    }

    override val trunkOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened)
    }
    /**
     * The trunk has flare and paint layers only when opened; both closed variants are null.
     */
    override val trunkClosedFlare: Drawable? get() {
        return null
    }

    override val trunkOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_flare)
    }
    override val trunkClosedPaint: Drawable? get() {
        return null
    }

    override val trunkOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_paint)
    }
}
