package truck.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.dordadex.CarStatusDrawables
import x2.h_2

/**
 * Side-view icon set for the truck. Only the body, shine, front doors, hood, trunk, parking lights
 * and sensor zones have images. Every paint and flare slot returns null, and so does every
 * back-door slot.
 */
class SideViewTruckIcons(context: Context): CarStatusDrawables(context) {
    override fun getBodyShine(): Drawable? = h_2.getDrawable(context, R.drawable.truck_shadow)
    override fun getBodyBasePaint(): Drawable? = null
    override fun getBodyBaseFlare(): Drawable? = null
    override fun getBodyClosedDoors(): Drawable? = h_2.getDrawable(context, R.drawable.truck_body)
    override fun getBodyOpenedDoors(): Drawable? = h_2.getDrawable(context, R.drawable.truck_body_opened_doors)
    override fun getHoodAlarm(): Drawable? = h_2.getDrawable(context, R.drawable.truck_hood_alarmed)
    /**
     * This returns the same resource as getHoodAlarm, so an opened hood and an alarmed hood share
     * one image in this view. Changing one of them leaves the other as it is.
     */
    override fun getHoodOpened(): Drawable? = h_2.getDrawable(context, R.drawable.truck_hood_alarmed)
    override fun getFrontLeftAlarm(): Drawable? = h_2.getDrawable(context, R.drawable.truck_left_door_alarmed)
    /**
     * The front doors have no separate paint or flare layers. Only the plain closed, opened and
     * alarmed images carry each door.
     */
    override fun getFrontLeftDoorClosedPaint(): Drawable? = null
    override fun getFrontLeftDoorClosedFlare(): Drawable? = null
    override fun getFrontLeftDoorClosed(): Drawable? = h_2.getDrawable(context, R.drawable.truck_left_door)
    override fun getFrontLeftDoorOpenedPaint(): Drawable? = null
    override fun getFrontLeftDoorOpenedFlare(): Drawable? = null
    override fun getFrontLeftDoorOpened(): Drawable? = h_2.getDrawable(context, R.drawable.truck_left_door_opened)
    override fun getFrontLeftOpenedWindow(): Drawable? = null
    override fun getFrontRightAlarm(): Drawable? = h_2.getDrawable(context, R.drawable.truck_right_door_alarmed)
    override fun getFrontRightDoorClosedPaint(): Drawable? = null
    override fun getFrontRightDoorClosedFlare(): Drawable? = null
    override fun getFrontRightDoorClosed(): Drawable? = h_2.getDrawable(context, R.drawable.truck_right_door)
    override fun getFrontRightDoorOpenedPaint(): Drawable? = null
    override fun getFrontRightDoorOpenedFlare(): Drawable? = null
    override fun getFrontRightDoorOpened(): Drawable? = h_2.getDrawable(context, R.drawable.truck_right_door_opened)
    override fun getFrontRightOpenedWindow(): Drawable? = null
    /**
     * This set has no back-door images. All back-left and back-right slots, windows included,
     * return null.
     */
    override fun getBackLeftAlarm(): Drawable? = null
    override fun getBackLeftDoorClosedPaint(): Drawable? = null
    override fun getBackLeftDoorClosedFlare(): Drawable? = null
    override fun getBackLeftDoorClosed(): Drawable? = null
    override fun getBackLeftDoorOpenedPaint(): Drawable? = null
    override fun getBackLeftDoorOpenedFlare(): Drawable? = null
    override fun getBackLeftDoorOpened(): Drawable? = null
    override fun getBackLeftOpenedWindow(): Drawable? = null
    override fun getBackRightAlarm(): Drawable? = null
    override fun getBackRightDoorClosedPaint(): Drawable? = null
    override fun getBackRightDoorClosedFlare(): Drawable? = null
    override fun getBackRightDoorClosed(): Drawable? = null
    override fun getBackRightDoorOpenedPaint(): Drawable? = null
    override fun getBackRightDoorOpenedFlare(): Drawable? = null
    override fun getBackRightDoorOpened(): Drawable? = null
    override fun getBackRightOpenedWindow(): Drawable? = null
    /**
     * Hands-free, brake, ignition, low glass water, brivanex and siren-mode states have no
     * side-view image. TopViewTruckIcons supplies them.
     */
    override fun getHandsFreeLock(): Drawable? = null
    override fun getHandsFreeUnLock(): Drawable? = null
    override fun getParkingLightsOn(): Drawable? = h_2.getDrawable(context, R.drawable.truck_parking_lights)
    override fun getBrakeOn(): Drawable? = null
    override fun getIgnitionOn(): Drawable? = null
    override fun getLowGlassWaterLevel(): Drawable? = null
    override fun getBrivanex(): Drawable? = null
    override fun getParking(): Drawable? = null
    override fun getTrunkClosedPaint(): Drawable? = null
    override fun getTrunkClosedFlare(): Drawable? = null
    override fun getTrunkClosed(): Drawable? = null
    override fun getTrunkOpenedPaint(): Drawable? = null
    override fun getTrunkOpenedFlare(): Drawable? = null
    /**
     * The opened trunk reuses the trunk alarm resource, just as the hood does, so the two trunk
     * states look the same here.
     */
    override fun getTrunkOpened(): Drawable? = h_2.getDrawable(context, R.drawable.truck_trunk_alarmed)
    override fun getTrunkAlarm(): Drawable? = h_2.getDrawable(context, R.drawable.truck_trunk_alarmed)
    override fun getSirenMode1(): Drawable? = null
    override fun getSirenMode2(): Drawable? = null
    override fun getEngineIdle(): Drawable? = null
    /**
     * Only events three, four, five, eight and nine are overridden in this class. Any change to
     * their resources must be mirrored in TopViewTruckIcons.
     */
    override fun getEventThreeIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_ext_sensor_main_zone)
    override fun getEventFourIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_shosk_sensor_alert_zone)
    override fun getEventFiveIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_shosk_sensor_main_zone)
    override fun getEventEightIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_tilt_sensor)
    override fun getEventNineIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_move_sensor)
    /**
     * The siren alarm icon uses the external sensor alert-zone image, which pairs with the
     * main-zone image returned for event three.
     */
    override fun getAlarmSirenIcon(): Drawable? = h_2.getDrawable(context, R.drawable.truck_ext_sensor_alert_zone)
    /**
     * The four disabled-sensor states return null in this view. Only the top view has images for
     * them.
     */
    override fun getShockSensorDisabledAlert(): Drawable? = null
    override fun getShockSensorDisabledMain(): Drawable? = null
    override fun getExtSensorDisabledAlert(): Drawable? = null
    override fun getExtSensorDisabledMain(): Drawable? = null

}
