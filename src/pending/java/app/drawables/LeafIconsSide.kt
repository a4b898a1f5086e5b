package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dordadex.CarStatusDrawables

/**
 * Side-view Leaf artwork for CarStatusDrawables. Each getter calls ContextCompat.getDrawable on
 * every call and this class caches nothing. A caller that needs the same Drawable object twice
 * must keep the one it got. A getter that returns null has no side-view image for that layer.
 */
class LeafIconsSide(context: Context) : CarStatusDrawables(context) {

    override fun getBodyBasePaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_paint)

    override fun getBodyShine(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_shadow)

    /**
     * Closed and opened doors each have their own body image here. LeafIconsTop returns one image
     * for both.
     */
    override fun getBodyClosedDoors(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_body)

    override fun getBodyOpenedDoors(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_opened_doors)

    override fun getFrontLeftDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed)

    override fun getFrontLeftDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened)

    override fun getFrontRightDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed)

    override fun getFrontRightDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_opened)

    override fun getBackLeftDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed)

    override fun getBackLeftDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened)

    override fun getBackRightDoorClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_closed)

    override fun getBackRightDoorOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_opened)

    override fun getTrunkClosed(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_closed)

    override fun getTrunkOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened)

    /**
     * getHoodAlarm below loads this same resource. An alarmed hood and an opened hood therefore
     * look identical in this view.
     */
    override fun getHoodOpened(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_hood_opened)

    override fun getParkingLightsOn(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_parking_lights_on)

    /**
     * Per the resource names, events one and two are the exterior and shock sensors in the alert
     * zone, and events three and four are the same sensors in the main zone.
     */
    override fun getEventOneIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_alert_zone)

    override fun getEventTwoIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_shosk_sensor_alert_zone)

    override fun getEventThreeIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_ext_sensor_main_zone)

    override fun getEventFourIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_shosk_sensor_main_zone)

    /**
     * Events eight and nine use resources without a view suffix, and LeafIconsTop loads the same
     * two.
     */
    override fun getEventEightIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_tilt_sensor)

    override fun getEventNineIcon(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_move_sensor)


    /**
     * Flares exist only for the front left door (both states), front right closed, the back left
     * door (both states) and trunk opened. Front right opened, both back right states and trunk
     * closed return null.
     */
    override fun getBodyBaseFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_body_flare)

    override fun getFrontLeftDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_flare)

    override fun getFrontLeftDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_flare)

    override fun getFrontRightDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_flare)

    override fun getFrontRightDoorOpenedFlare(): Drawable? = null

    override fun getBackLeftDoorOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_flare)

    override fun getBackLeftDoorClosedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_flare)

    override fun getBackRightDoorClosedFlare(): Drawable? = null

    override fun getBackRightDoorOpenedFlare(): Drawable? = null

    override fun getTrunkOpenedFlare(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_flare)

    override fun getTrunkClosedFlare(): Drawable? = null


    /**
     * Paint layers follow exactly the same pattern as the flares above. The same six layers have
     * images, and the same four return null.
     */
    override fun getFrontLeftDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_opened_paint)

    override fun getFrontLeftDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_closed_paint)

    override fun getFrontRightDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_closed_paint)

    override fun getFrontRightDoorOpenedPaint(): Drawable? = null

    override fun getBackLeftDoorOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_opened_paint)

    override fun getBackLeftDoorClosedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_closed_paint)

    override fun getBackRightDoorClosedPaint(): Drawable? = null

    override fun getBackRightDoorOpenedPaint(): Drawable? = null

    override fun getTrunkOpenedPaint(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_trunk_opened_paint)

    override fun getTrunkClosedPaint(): Drawable? = null


    /**
     * From here on, brake, trunk alarm, siren modes, the four disabled-sensor states and every
     * status getter after them return null in this view. The door and hood alarms are the
     * exception.
     */
    override fun getBrakeOn(): Drawable? = null

    override fun getHoodAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_hood_opened)

    override fun getFrontLeftAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_left_door_alarmed)

    override fun getFrontRightAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_front_right_door_alarmed)

    override fun getBackLeftAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_left_door_alarmed)

    override fun getTrunkAlarm(): Drawable? = null

    override fun getBackRightAlarm(): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.leaf_back_right_door_alarmed)

    override fun getSirenMode1(): Drawable? = null

    override fun getSirenMode2(): Drawable? = null


    override fun getExtSensorDisabledAlert(): Drawable? = null

    override fun getShockSensorDisabledAlert(): Drawable? = null

    override fun getExtSensorDisabledMain(): Drawable? = null

    override fun getShockSensorDisabledMain(): Drawable? = null


    override fun getIgnitionOn(): Drawable? = null

    override fun getEngineIdle(): Drawable? = null

    override fun getFrontLeftOpenedWindow(): Drawable? = null

    override fun getFrontRightOpenedWindow(): Drawable? = null

    override fun getBackLeftOpenedWindow(): Drawable? = null

    override fun getBackRightOpenedWindow(): Drawable? = null

    override fun getParking(): Drawable? = null

    override fun getBrivanex(): Drawable? = null

    override fun getHandsFreeLock(): Drawable? = null

    override fun getHandsFreeUnLock(): Drawable? = null

    override fun getLowGlassWaterLevel(): Drawable? = null

    /**
     * This block runs after the CarStatusDrawables constructor has finished. Any value that
     * constructor put in shineEnabled is overwritten here. getBodyShine still returns a resource
     * regardless of this flag.
     */
    init {
        shineEnabled = false
    }
}
