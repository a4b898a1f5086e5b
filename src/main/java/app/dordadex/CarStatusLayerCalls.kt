package app.dordadex

import android.graphics.drawable.Drawable

/*
 * Call forms of the picture layers, for the picture sets that read a layer as getX() rather than
 * as the property. Each returns the layer's property, so an override in the set is what they see.
 */

fun CarStatusDrawables.getBodyClosedDoors(): Drawable? = bodyClosedDoors
fun CarStatusDrawables.getFrontLeftDoorOpened(): Drawable? = frontLeftDoorOpened
fun CarStatusDrawables.getFrontLeftDoorClosed(): Drawable? = frontLeftDoorClosed
fun CarStatusDrawables.getFrontRightDoorOpened(): Drawable? = frontRightDoorOpened
fun CarStatusDrawables.getFrontRightDoorClosed(): Drawable? = frontRightDoorClosed
fun CarStatusDrawables.getBackRightDoorOpened(): Drawable? = backRightDoorOpened
fun CarStatusDrawables.getBackRightDoorClosed(): Drawable? = backRightDoorClosed
fun CarStatusDrawables.getTrunkOpened(): Drawable? = trunkOpened
fun CarStatusDrawables.getTrunkClosed(): Drawable? = trunkClosed
fun CarStatusDrawables.getHoodOpened(): Drawable? = hoodOpened
fun CarStatusDrawables.getEventFiveIcon(): Drawable? = eventFiveIcon
fun CarStatusDrawables.getEventFourIcon(): Drawable? = eventFourIcon
fun CarStatusDrawables.getEventThreeIcon(): Drawable? = eventThreeIcon
fun CarStatusDrawables.getAlarmSirenIcon(): Drawable? = alarmSirenIcon
fun CarStatusDrawables.getEventNineIcon(): Drawable? = eventNineIcon
