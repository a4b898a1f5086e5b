/*
 * Supplies the drawables for a top-down picture of the car by overriding the icon getters of
 * CarStatusDrawables with a _top resource, a resource shared with the side view, or null. Each
 * getter looks its resource up through ContextCompat.getDrawable on every read and keeps nothing,
 * so two reads mean two lookups. Unlike SideViewIcons, this class has no init block and leaves
 * shineEnabled at whatever CarStatusDrawables sets. The getters are grouped by part: status lights
 * and sensors first, then the body, then each door with its closed, opened, flare, paint, window
 * and alarm images, and then the trunk, hood and base layers.
 */
package app.vehicle.icons3

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables
import ru.melritra.connect.R.drawable as M7DrawableIds

/**
 * Passes the context straight to CarStatusDrawables and declares no state of its own.
 */
class TopViewIcons(context: Context) : CarStatusDrawables(context) {

    /**
     * The idle-engine and parking-lights slots are null here. Brake, ignition, parking and both
     * siren modes get top-view images, and of these SideViewIcons fills only engineIdle.
     */
    override val engineIdle: Drawable? get() {
        return null
    }

    override val brakeOn: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_brakes_on_top)
    }

    override val ignitionOn: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ignition_on_top)
    }

    override val parkingLightsOn: Drawable? get() {
        return null
    }

    override val parking: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_parking_on_top)
    }

    /**
     * Siren modes 1 and 2 have separate resources, so the two modes are told apart in this view.
     */
    override val sirenMode1: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_siren_mode_1_top)
    }

    override val sirenMode2: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_siren_mode_2_top)
    }

    /**
     * The siren alarm uses the external sensor's top alert-zone image. The disabled-state getters
     * below use _off_top variants of the alert and main zones for both the external sensor and the
     * shock sensor.
     */
    override val alarmSirenIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_alert_zone_top)
    }

    override val extSensorDisabledAlert: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_alert_zone_off_top)
    }

    override val extSensorDisabledMain: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_main_zone_off_top)
    }

    override val shockSensorDisabledAlert: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shock_sensor_alert_zone_off_top)
    }

    override val shockSensorDisabledMain: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shock_sensor_main_zone_off_top)
    }

    /**
     * The low washer-water level and the two hands-free states have images only in this class;
     * SideViewIcons returns null for all three.
     */
    override val lowGlassWaterLevel: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_empty_water_top)
    }

    /**
     * brivanex stays null here as it does in SideViewIcons, so neither icon set supplies an image
     * for it.
     */
    override val brivanex: Drawable? get() {
        return null
    }

    override val handsFreeLock: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_hf_lock)
    }

    override val handsFreeUnLock: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_hf_unlock)
    }

    /**
     * Events three to five use _top variants of the external and shock sensor zone images. Events
     * eight and nine reuse the same tilt and move sensor resources as SideViewIcons, with no _top
     * suffix.
     */
    override val eventThreeIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_ext_sensor_main_zone_top)
    }

    override val eventFourIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shosk_sensor_alert_zone_top)
    }

    override val eventFiveIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_shosk_sensor_main_zone_top)
    }

    override val eventEightIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_tilt_sensor)
    }

    override val eventNineIcon: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_move_sensor)
    }

    /**
     * Both body getters return m7_body_top, so the body base is the same whether doors are open or
     * closed. In this view, door state is carried only by the per-door getters below.
     */
    override val bodyClosedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_top)
    }
    override val bodyOpenedDoors: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_top)
    }

    /**
     * Every door here has closed and opened base, flare and paint images, each with a _top suffix,
     * plus an opened-window image. The alarm getter is null for all four doors.
     */
    override val frontLeftDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_top)
    }

    override val frontLeftDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_top)
    }
    override val frontLeftDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_top_flare)
    }

    override val frontLeftDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_top_flare)
    }
    override val frontLeftDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_closed_top_paint)
    }

    override val frontLeftDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_door_opened_top_paint)
    }
    override val frontLeftOpenedWindow: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_left_window_opened_top)
    }
    /**
     * This is null like the other three door alarms and the trunk and hood alarms, so a per-door
     * alarm has no image in either icon set.
     */
    override val frontLeftAlarm: Drawable? get() {
        return null
    }

    override val frontRightDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_top)
    }

    override val frontRightDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_opened_top)
    }
    override val frontRightDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_top_flare)
    }

    override val frontRightDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_opened_top_flare)
    }
    override val frontRightDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_closed_top_paint)
    }

    override val frontRightDoorOpenedPaint: Drawable? get() {
       return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_door_opened_top_paint)
    }
    override val frontRightOpenedWindow: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_front_right_window_opened_top)
    }
    override val frontRightAlarm: Drawable? get() {
        return null
    }


    override val backLeftDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_top)
    }

    override val backLeftDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_top)
    }
    override val backLeftDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_top_flare)
    }

    override val backLeftDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_top_flare)
    }
    override val backLeftDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_closed_top_paint)
    }

    override val backLeftDoorOpenedPaint: Drawable? get() {
       return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_door_opened_top_paint)
    }
    override val backLeftOpenedWindow: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_left_window_opened_top)
    }
    override val backLeftAlarm: Drawable? get() {
        return null
    }


    override val backRightDoorClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_closed_top)
    }

    override val backRightDoorOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_opened_top)
    }
    override val backRightDoorClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_closed_top_flare)
    }

    override val backRightDoorOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_opened_top_flare)
    }
    override val backRightDoorClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_closed_top_paint)
    }

    override val backRightDoorOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_door_opened_top_paint)
    }
    override val backRightOpenedWindow: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_back_right_window_opened_top)
    }
    override val backRightAlarm: Drawable? get() {
        return null
    }


    /**
     * Unlike the side view, the trunk here has flare and paint layers in both the closed and the
     * opened state.
     */
    override val trunkClosed: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_closed_top)
    }

    override val trunkOpened: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_top)
    }
    override val trunkClosedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_closed_top_flare)
    }

    override val trunkOpenedFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_top_flare)
    }
    override val trunkClosedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_closed_top_paint)
    }

    override val trunkOpenedPaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_trunk_opened_top_paint)
    }

    override val trunkAlarm: Drawable? get() {
        return null
    }


    /**
     * The hood has no opened image and no alarm image in either icon set.
     */
    override val hoodOpened: Drawable? get() {
        return null
    }

    override val hoodAlarm: Drawable? get() {
        return null
    }


    /**
     * A single paint layer and a single flare layer serve both body getters above, which share
     * m7_body_top.
     */
    override val bodyBasePaint: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_top_paint)
    }

    override val bodyBaseFlare: Drawable? get() {
        return ContextCompat.getDrawable(context, M7DrawableIds.m7_body_top_flare)
    }

    /**
     * bodyShine is null in this view, whereas SideViewIcons returns m7_shadow. A reader must
     * therefore handle null here even though this class leaves shineEnabled unchanged.
     */
    override val bodyShine: Drawable? get() {
        return null
    }

}
