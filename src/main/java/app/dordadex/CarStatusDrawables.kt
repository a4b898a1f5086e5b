/*
 * Builds layered car pictures and alarm icons from an AlarmStatus and an optional DeviceEvent.
 * Subclasses supply one drawable per body part, door, trunk and status indicator. collectIcons or
 * buildIconList pick the layers for the current state, passing paint layers to applyTint with the
 * caller's hex color, and the chosen list is stacked into a LayerDrawable bitmap. applyStatusIcon
 * puts a single alarm icon into an ImageView, and the two async methods hand the work to loader
 * objects inside a main-dispatcher coroutine. The companion helpers decide per zone whether it is
 * in alarm, and both list builders and applyStatusIcon rely on them.
 */
package app.dordadex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import app.collections.withoutNulls
import app.concurrent.applyShine
import app.concurrent.applyTint
import ru.melritra.connect.R.anim as AnimationRes
import app.support.ThemeUtils
import app.views.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * The Context is used here only to load the blink animation and to ask ThemeUtils about night
 * mode; all pictures come from the abstract getters below.
 */
abstract class CarStatusDrawables(
    val context: Context
) {
    /**
     * Read only by startBlink, which does nothing while it is true. Nothing in this class sets it;
     * the fade listener created in startBlink receives a reference to this object.
     */
    var blinking = false

    // Drawables stored under the name of the getter that produced them
    val drawableCache = HashMap<String, Drawable?>()

    /**
     * Only matters in night mode with showShine on: when false, the plain bodyShine is added
     * instead of the one passed through applyShine.
     */
    var shineEnabled = true

    /**
     * Each getter may return null. A null is still added to the working list and only dropped by
     * withoutNulls at return, so a subclass can leave out any layer. The list builders read a
     * getter twice per use, once when filling the cache and again when adding to the list.
     */
    abstract val bodyShine: Drawable?
    abstract val bodyBaseFlare: Drawable?
    abstract val bodyBasePaint: Drawable?
    abstract val bodyClosedDoors: Drawable?
    abstract val bodyOpenedDoors: Drawable?

    abstract val backLeftDoorClosed: Drawable?
    abstract val backLeftDoorClosedFlare: Drawable?
    abstract val backLeftDoorClosedPaint: Drawable?

    abstract val backLeftDoorOpened: Drawable?
    abstract val backLeftDoorOpenedFlare: Drawable?
    abstract val backLeftDoorOpenedPaint: Drawable?

    abstract val frontLeftDoorClosed: Drawable?
    abstract val frontLeftDoorClosedFlare: Drawable?
    abstract val frontLeftDoorClosedPaint: Drawable?

    abstract val frontLeftDoorOpened: Drawable?
    abstract val frontLeftDoorOpenedFlare: Drawable?
    abstract val frontLeftDoorOpenedPaint: Drawable?

    abstract val backRightDoorClosed: Drawable?
    abstract val backRightDoorClosedFlare: Drawable?
    abstract val backRightDoorClosedPaint: Drawable?

    abstract val backRightDoorOpened: Drawable?
    abstract val backRightDoorOpenedFlare: Drawable?
    abstract val backRightDoorOpenedPaint: Drawable?
    abstract val frontRightDoorClosed: Drawable?
    abstract val frontRightDoorClosedFlare: Drawable?
    abstract val frontRightDoorClosedPaint: Drawable?

    abstract val frontRightDoorOpened: Drawable?
    abstract val frontRightDoorOpenedFlare: Drawable?
    abstract val frontRightDoorOpenedPaint: Drawable?

    abstract val hoodOpened: Drawable?

    abstract val trunkClosed: Drawable?
    abstract val trunkClosedPaint: Drawable?
    abstract val trunkClosedFlare: Drawable?

    abstract val trunkOpened: Drawable?
    abstract val trunkOpenedPaint: Drawable?
    abstract val trunkOpenedFlare: Drawable?

    abstract val parkingLightsOn: Drawable?

    abstract val brivanex: Drawable?

    abstract val trunkAlarm: Drawable?

    abstract val hoodAlarm: Drawable?

    abstract val frontLeftAlarm: Drawable?
    abstract val frontRightAlarm: Drawable?
    abstract val backLeftAlarm: Drawable?
    abstract val backRightAlarm: Drawable?

    abstract val handsFreeUnLock: Drawable?
    abstract val handsFreeLock: Drawable?

    abstract val ignitionOn: Drawable?
    abstract val parking: Drawable?
    abstract val brakeOn: Drawable?

    abstract val lowGlassWaterLevel: Drawable?

    abstract val frontRightOpenedWindow: Drawable?
    abstract val frontLeftOpenedWindow: Drawable?
    abstract val backRightOpenedWindow: Drawable?
    abstract val backLeftOpenedWindow: Drawable?

    abstract val sirenMode1: Drawable?
    abstract val sirenMode2: Drawable?

    abstract val shockSensorDisabledAlert: Drawable?
    abstract val shockSensorDisabledMain: Drawable?

    abstract val extSensorDisabledAlert: Drawable?
    abstract val extSensorDisabledMain: Drawable?

    abstract val engineIdle: Drawable?

    abstract val eventFiveIcon: Drawable?
    abstract val eventFourIcon: Drawable?
    abstract val eventThreeIcon: Drawable?
    abstract val alarmSirenIcon: Drawable?
    abstract val eventNineIcon: Drawable?
    abstract val eventEightIcon: Drawable?

    fun startBlink(icon: ImageView?) {
        // A null view makes the call a no-op, so callers can pass an optional view straight
        // through.
        icon ?: return
        // Prevents starting a second animation while the flag says one is running.
        if (blinking) {
            return
        }
        // The listener gets both the view and this object, so it can act on the view and on this
        // class's state when the animation events arrive.
        val animation = AnimationUtils.loadAnimation(context, AnimationRes.fast_blink).apply {
            setAnimationListener(ImageFadeListener(icon, this@CarStatusDrawables))
        }
        // Replaces any animation already attached to the view.
        icon.startAnimation(animation)
    }

    // Shows the icon of the first matching alarm event or triggered zone
    open fun applyStatusIcon(icon: ImageView?, alarmStatus: AlarmStatus?, deviceEvent: DeviceEvent?) {
        // With no view there is nothing to reset or show.
        icon ?: return
        // The image and any running animation are cleared before matching. If no branch below
        // matches, the view is left empty and not animating. Its visibility is left as it was,
        // because show() is called only in a matching branch.
        icon.setImageDrawable(null)
        icon.clearAnimation()
        // Checks run in a fixed priority, and the first match wins. Direct event pairs with
        // eventId1 3 come first (eventId2 5, 4, 3, 2, 9, 8), then door, trunk and hood zones. For
        // example, an event (3, 4) shows eventFourIcon even if the status also reports a trunk
        // alarm.
        if (deviceEvent?.eventId1 == 3 && deviceEvent?.eventId2 == 5) {
            icon.setImageDrawable(eventFiveIcon)
            icon.show()
        } else if (deviceEvent?.eventId1 == 3 && deviceEvent?.eventId2 == 4) {
            icon.setImageDrawable(eventFourIcon)
            icon.show()
        } else if (deviceEvent?.eventId1 == 3 && deviceEvent?.eventId2 == 3) {
            icon.setImageDrawable(eventThreeIcon)
            icon.show()
        } else if (deviceEvent?.eventId1 == 3 && deviceEvent?.eventId2 == 2) {
            icon.setImageDrawable(alarmSirenIcon)
            icon.show()
        } else if (deviceEvent?.eventId1 == 3 && deviceEvent?.eventId2 == 9) {
            icon.setImageDrawable(eventNineIcon)
            icon.show()
        } else if (deviceEvent?.eventId1 == 3 && deviceEvent?.eventId2 == 8) {
            icon.setImageDrawable(eventEightIcon)
            icon.show()
        } else if (isFrontRightDoorAlarm(null, deviceEvent)) {
            icon.setImageDrawable(frontRightAlarm)
            icon.show()
        } else if (isFrontLeftDoorAlarm(null, deviceEvent)) {
            icon.setImageDrawable(frontLeftAlarm)
            icon.show()
        } else if (isBackLeftDoorAlarm(null, deviceEvent)) {
            icon.setImageDrawable(backLeftAlarm)
            icon.show()
        } else if (isBackRightDoorAlarm(null, deviceEvent)) {
            icon.setImageDrawable(backRightAlarm)
            icon.show()
        } else if (isTrunkAlarm(alarmStatus, deviceEvent)) {
            icon.setImageDrawable(trunkAlarm)
            icon.show()
        } else if (isHoodAlarm(alarmStatus, deviceEvent)) {
            icon.setImageDrawable(hoodAlarm)
            icon.show()
        }
    }

    /**
     * Builds the layer list in this order: trunk, front right door, back right door, optional
     * shine, body doors, base paint, base flare, back left door, front left door, hood, then
     * parking lights. When stacked, later items are drawn over earlier ones, so the left doors
     * cover the body while the trunk and right doors sit under it.
     */
    open fun collectIcons(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        showShine: Boolean
    ): List<Drawable?> {
        // A mutable list that accepts nulls, because getters may return null; the nulls are
        // removed only at the end.
        val icons = mutableListOf<Drawable?>()
        // If the status has no deviceState, every state flag below compares as not true, so each
        // part falls back to its closed layer unless the event or an alarm helper says otherwise.
        val deviceState = status.deviceState
        // Any one of three sources opens the trunk: the status flag, the event's own deviceState
        // flag, or isTrunkAlarm. For example, an event (3, 11) alone picks the opened trunk
        // layers.
        if (deviceState?.trunk == true || event?.deviceState?.trunk == true ||
            isTrunkAlarm(status, event)
        ) {
            // The cache gets an entry only the first time a key is seen; later calls leave the
            // stored drawable unchanged, even if the color or theme has changed since.
            if (!drawableCache.containsKey("getTrunkOpened")) {
                drawableCache["getTrunkOpened"] = trunkOpened
            }
            icons += trunkOpened
            // The cached paint drawable is passed to applyTint when it is first stored. The list
            // entry below reads the getter again and applies the tint again with this call's
            // colorHex.
            if (!drawableCache.containsKey("getTrunkOpenedPaint")) {
                val drawable = trunkOpenedPaint
                drawableCache["getTrunkOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            // Only the first call in this chain is a safe call. The following also blocks run even
            // when the paint getter returned null, so the flare is cached and added regardless of
            // the paint layer.
            trunkOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also { if (!drawableCache.containsKey("getTrunkOpenedFlare")) {
              drawableCache["getTrunkOpenedFlare"] = trunkOpenedFlare} }.also { icons += trunkOpenedFlare }
        } else {
            // The closed branch mirrors the opened one: base layer, tinted paint, then flare, in
            // that order, so the flare is drawn over the paint.
            if (!drawableCache.containsKey("getTrunkClosed")) {
                drawableCache["getTrunkClosed"] = trunkClosed
            }
            icons += trunkClosed
            if (!drawableCache.containsKey("getTrunkClosedPaint")) {
                val drawable = trunkClosedPaint
                drawableCache["getTrunkClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            trunkClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
                .also { if (!drawableCache.containsKey("getTrunkClosedFlare")) {
              drawableCache["getTrunkClosedFlare"] = trunkClosedFlare} }.also { icons += trunkClosedFlare }
        }

        // The front right door uses the same three-source rule as the trunk, with
        // isFrontRightDoorAlarm matching event (3, 13) or alarm plus doorFrontRight in the status.
        if (deviceState?.doorFrontRight == true ||
            event?.deviceState?.doorFrontRight == true ||
            isFrontRightDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getFrontRightDoorOpened")) {
                drawableCache["getFrontRightDoorOpened"] =
                    frontRightDoorOpened
            }
            icons += frontRightDoorOpened
            if (!drawableCache.containsKey("getFrontRightDoorOpenedPaint")) {
                val drawable = frontRightDoorOpenedPaint
                drawableCache["getFrontRightDoorOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            frontRightDoorOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
                .also { if (!drawableCache.containsKey("getFrontRightDoorOpenedFlare")) {
                      drawableCache["getFrontRightDoorOpenedFlare"] = frontRightDoorOpenedFlare} }.also { icons += frontRightDoorOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getFrontRightDoorClosed")) {
                drawableCache["getFrontRightDoorClosed"] =
                    frontRightDoorClosed
            }
            icons += frontRightDoorClosed
            if (!drawableCache.containsKey("getFrontRightDoorClosedPaint")) {
                val drawable = frontRightDoorClosedPaint
                drawableCache["getFrontRightDoorClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            frontRightDoorClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
                .also { if (!drawableCache.containsKey("getFrontRightDoorClosedFlare")) {
          drawableCache["getFrontRightDoorClosedFlare"] = frontRightDoorClosedFlare} }.also { icons += frontRightDoorClosedFlare }
        }

        // Back right door, with isBackRightDoorAlarm matching event (3, 15).
        if (deviceState?.doorBackRight == true ||
            event?.deviceState?.doorBackRight == true ||
            isBackRightDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getBackRightDoorOpened")) {
                drawableCache["getBackRightDoorOpened"] = backRightDoorOpened
            }
            icons += backRightDoorOpened
            if (!drawableCache.containsKey("getBackRightDoorOpenedPaint")) {
                val drawable = backRightDoorOpenedPaint
                drawableCache["getBackRightDoorOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            backRightDoorOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
                .also { if (!drawableCache.containsKey("getBackRightDoorOpenedFlare")) {
          drawableCache["getBackRightDoorOpenedFlare"] = backRightDoorOpenedFlare} }.also { icons += backRightDoorOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getBackRightDoorClosed")) {
                drawableCache["getBackRightDoorClosed"] = backRightDoorClosed
            }
            icons += backRightDoorClosed
            if (!drawableCache.containsKey("getBackRightDoorClosedPaint")) {
                val drawable = backRightDoorClosedPaint
                drawableCache["getBackRightDoorClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            backRightDoorClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
                .also { if (!drawableCache.containsKey("getBackRightDoorClosedFlare")) {
          drawableCache["getBackRightDoorClosedFlare"] = backRightDoorClosedFlare} }.also { icons += backRightDoorClosedFlare }
        }

        // Both bitmap builders in this class pass true here; with false, no shine layer is added
        // at all.
        if (showShine) {
            // Night mode and shineEnabled must both hold for the applyShine path; otherwise the
            // untreated shine drawable is used.
            if (ThemeUtils.isNightMode(context) && shineEnabled) {
                // Both shine branches write the same cache key, so whichever branch runs first
                // decides what stays cached under getBodyShine.
                if (!drawableCache.containsKey("getBodyShine")) {
                    val drawable = bodyShine
                    drawableCache["getBodyShine"] =
                        drawable?.also { applyShine(it, Color.parseColor("#212123"), 1.0f) }
                }
                bodyShine?.also { icons += it.also { applyShine(it, Color.parseColor("#212123"), 1.0f) } }
            } else {
                // Reached in day mode or when shineEnabled is false; the drawable is added without
                // applyShine.
                if (!drawableCache.containsKey("getBodyShine")) {
                    drawableCache["getBodyShine"] = bodyShine
                }
                icons += bodyShine
            }
        }

        // The body door layer depends only on the status flag, not on the event or the alarm
        // helpers. A null deviceState therefore gives bodyClosedDoors.
        if (deviceState?.isDoorsOpened == true) {
            if (!drawableCache.containsKey("getBodyOpenedDoors")) {
                drawableCache["getBodyOpenedDoors"] = bodyOpenedDoors
            }
            icons += bodyOpenedDoors
        } else {
            if (!drawableCache.containsKey("getBodyClosedDoors")) {
                drawableCache["getBodyClosedDoors"] = bodyClosedDoors
            }
            icons += bodyClosedDoors
        }

        // The base paint is always added when the getter is not null, and is passed to applyTint
        // on every call.
        if (!drawableCache.containsKey("getBodyBasePaint")) {
            drawableCache["getBodyBasePaint"] =
                bodyBasePaint?.also { applyTint(it, colorHex) }
        }
        bodyBasePaint?.also { icons += it.also { applyTint(it, colorHex) } }

        // The base flare comes after the base paint, so it is drawn over it.
        if (!drawableCache.containsKey("getBodyBaseFlare")) {
            drawableCache["getBodyBaseFlare"] = bodyBaseFlare
        }
        icons += bodyBaseFlare

        // The back left door uses isBackLeftDoorAlarm, which matches event (3, 14). Because this
        // comes after the body layers, the left doors are drawn over the body.
        if (deviceState?.doorBackLeft == true ||
            event?.deviceState?.doorBackLeft == true ||
            isBackLeftDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getBackLeftDoorOpened")) {
                drawableCache["getBackLeftDoorOpened"] = backLeftDoorOpened
            }
            icons += backLeftDoorOpened
            if (!drawableCache.containsKey("getBackLeftDoorOpenedPaint")) {
                val drawable = backLeftDoorOpenedPaint
                drawableCache["getBackLeftDoorOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            backLeftDoorOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
              .also { if (!drawableCache.containsKey("getBackLeftDoorOpenedFlare")) {
            drawableCache["getBackLeftDoorOpenedFlare"] = backLeftDoorOpenedFlare} }
              .also { icons += backLeftDoorOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getBackLeftDoorClosed")) {
                drawableCache["getBackLeftDoorClosed"] = backLeftDoorClosed
            }
            icons += backLeftDoorClosed
            if (!drawableCache.containsKey("getBackLeftDoorClosedPaint")) {
                val drawable = backLeftDoorClosedPaint
                drawableCache["getBackLeftDoorClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            backLeftDoorClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
              .also { if (!drawableCache.containsKey("getBackLeftDoorClosedFlare")) {
           drawableCache["getBackLeftDoorClosedFlare"] = backLeftDoorClosedFlare} }
              .also { icons += backLeftDoorClosedFlare }
        }

        // The front left door uses isFrontLeftDoorAlarm, which matches event (3, 12).
        if (deviceState?.doorFrontLeft == true ||
            event?.deviceState?.doorFrontLeft == true ||
            isFrontLeftDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getFrontLeftDoorOpened")) {
                drawableCache["getFrontLeftDoorOpened"] = frontLeftDoorOpened
            }
            icons += frontLeftDoorOpened
            if (!drawableCache.containsKey("getFrontLeftDoorOpenedPaint")) {
                val drawable = frontLeftDoorOpenedPaint
                drawableCache["getFrontLeftDoorOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            frontLeftDoorOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
              .also { if (!drawableCache.containsKey("getFrontLeftDoorOpenedFlare")) {
           drawableCache["getFrontLeftDoorOpenedFlare"] = frontLeftDoorOpenedFlare} }
              .also { icons += frontLeftDoorOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getFrontLeftDoorClosed")) {
                drawableCache["getFrontLeftDoorClosed"] = frontLeftDoorClosed
            }
            icons += frontLeftDoorClosed
            if (!drawableCache.containsKey("getFrontLeftDoorClosedPaint")) {
                val drawable = frontLeftDoorClosedPaint
                drawableCache["getFrontLeftDoorClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            frontLeftDoorClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
              .also { if (!drawableCache.containsKey("getFrontLeftDoorClosedFlare")) {
           drawableCache["getFrontLeftDoorClosedFlare"] = frontLeftDoorClosedFlare} }
              .also { icons += frontLeftDoorClosedFlare }
        }

        // Hood is added only from the status flag. isHoodAlarm is not consulted here, and there is
        // no closed-hood layer.
        if (deviceState?.hood == true) {
            if (!drawableCache.containsKey("getHoodOpened")) {
                drawableCache["getHoodOpened"] = hoodOpened
            }
            icons += hoodOpened
        }

        // The parkingLightsOn layer is tied to the ignition flag, and is the topmost layer when
        // present.
        if (deviceState?.ignition == true) {
            if (!drawableCache.containsKey("getParkingLightsOn")) {
                drawableCache["getParkingLightsOn"] = parkingLightsOn
            }
            icons += parkingLightsOn
        }

        // Nulls gathered from missing getters are dropped here, so the caller gets only real
        // drawables.
        return icons.withoutNulls()
    }

    /**
     * Same door and trunk rules as collectIcons, but the order differs: shine, body and base
     * layers first, then trunk, right doors, left doors. It then adds hood and status extras:
     * hands-free, brivanex, siren, sensor zones, brake, ignition, parking, CAN windows, washer
     * level and parking lights.
     */
    open fun buildIconList(
        status: AlarmStatus,
        event: DeviceEvent?,
        colorHex: String,
        showShine: Boolean
    ): ArrayList<Drawable?> {
        // The list starts empty and nulls are allowed until withoutNulls runs at the end.
        val icons = arrayListOf<Drawable?>()

        // In this builder the shine goes in first, so it ends up at the bottom of the stack, under
        // every other layer.
        if (showShine) {
            if (ThemeUtils.isNightMode(context) && shineEnabled) {
                if (!drawableCache.containsKey("getBodyShine")) {
                    val drawable = bodyShine
                    drawableCache["getBodyShine"] =
                        drawable?.also { applyShine(it, Color.parseColor("#212123"), 1.0f) }
                }
                bodyShine?.also { icons += it.also { applyShine(it, Color.parseColor("#212123"), 1.0f) } }
            } else {
                if (!drawableCache.containsKey("getBodyShine")) {
                    drawableCache["getBodyShine"] = bodyShine
                }
                icons += bodyShine
            }
        }

        // Read after the shine step. A null deviceState makes every flag check below fall through.
        val deviceState = status.deviceState

        // The same status-only rule as collectIcons: the event does not affect the body door
        // layer.
        if (deviceState?.isDoorsOpened == true) {
            if (!drawableCache.containsKey("getBodyOpenedDoors")) {
                drawableCache["getBodyOpenedDoors"] = bodyOpenedDoors
            }
            icons += bodyOpenedDoors
        } else {
            if (!drawableCache.containsKey("getBodyClosedDoors")) {
                drawableCache["getBodyClosedDoors"] = bodyClosedDoors
            }
            icons += bodyClosedDoors
        }

        // The base paint is first stored tinted in the cache, then tinted again on the list entry
        // using this call's color.
        if (!drawableCache.containsKey("getBodyBasePaint")) {
            val drawable = bodyBasePaint
            drawableCache["getBodyBasePaint"] =
                drawable?.also { applyTint(it, colorHex) }
        }
        bodyBasePaint?.also { icons += it.also { applyTint(it, colorHex) } }

        if (!drawableCache.containsKey("getBodyBaseFlare")) {
            drawableCache["getBodyBaseFlare"] = bodyBaseFlare
        }
        icons += bodyBaseFlare

        // Trunk layers come after the body here, so they are drawn over it, unlike in
        // collectIcons.
        if (deviceState?.trunk == true ||
            event?.deviceState?.trunk == true ||
            isTrunkAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getTrunkOpened")) {
                drawableCache["getTrunkOpened"] = trunkOpened
            }
            icons += trunkOpened
            if (!drawableCache.containsKey("getTrunkOpenedPaint")) {
                val drawable = trunkOpenedPaint
                drawableCache["getTrunkOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            // As in collectIcons, the trailing also blocks are not safe calls, so the trunk flare
            // is cached and added even when trunkOpenedPaint is null.
            trunkOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also { if (!drawableCache.containsKey("getTrunkOpenedFlare")) {
              drawableCache["getTrunkOpenedFlare"] = trunkOpenedFlare} }.also { icons += trunkOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getTrunkClosed")) {
                drawableCache["getTrunkClosed"] = trunkClosed
            }
            icons += trunkClosed
            if (!drawableCache.containsKey("getTrunkClosedPaint")) {
                val drawable = trunkClosedPaint
                drawableCache["getTrunkClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            trunkClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also{ if (!drawableCache.containsKey("getTrunkClosedFlare")) {
          drawableCache["getTrunkClosedFlare"] = trunkClosedFlare} }.also { icons += trunkClosedFlare }
        }

        // Right doors follow the trunk: front right first, then back right. Each is chosen by the
        // state flag, the event's flag, or its alarm helper.
        if (deviceState?.doorFrontRight == true ||
            event?.deviceState?.doorFrontRight == true ||
            isFrontRightDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getFrontRightDoorOpened")) {
                drawableCache["getFrontRightDoorOpened"] =
                    frontRightDoorOpened
            }
            icons += frontRightDoorOpened
            if (!drawableCache.containsKey("getFrontRightDoorOpenedPaint")) {
                val drawable = frontRightDoorOpenedPaint
                drawableCache["getFrontRightDoorOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            frontRightDoorOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also {
                if (!drawableCache.containsKey("getFrontRightDoorOpenedFlare")) {
                    drawableCache["getFrontRightDoorOpenedFlare"] =
                        frontRightDoorOpenedFlare
                }
            }.also { icons += frontRightDoorOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getFrontRightDoorClosed")) {
                drawableCache["getFrontRightDoorClosed"] =
                    frontRightDoorClosed
            }
            icons += frontRightDoorClosed
            if (!drawableCache.containsKey("getFrontRightDoorClosedPaint")) {
                val drawable = frontRightDoorClosedPaint
                drawableCache["getFrontRightDoorClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            frontRightDoorClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also {
                if (!drawableCache.containsKey("getFrontRightDoorClosedFlare")) {
                    drawableCache["getFrontRightDoorClosedFlare"] =
                        frontRightDoorClosedFlare
                }
            }.also { icons += frontRightDoorClosedFlare }
        }

        // Back right door opened when the flag is set, the event flag is set, or the event is (3,
        // 15).
        if (deviceState?.doorBackRight == true ||
            event?.deviceState?.doorBackRight == true ||
            isBackRightDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getBackRightDoorOpened")) {
                drawableCache["getBackRightDoorOpened"] = backRightDoorOpened
            }
            icons += backRightDoorOpened
            if (!drawableCache.containsKey("getBackRightDoorOpenedPaint")) {
                val drawable = backRightDoorOpenedPaint
                drawableCache["getBackRightDoorOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            backRightDoorOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also {
                if (!drawableCache.containsKey("getBackRightDoorOpenedFlare")) {
                    drawableCache["getBackRightDoorOpenedFlare"] =
                        backRightDoorOpenedFlare
                }
            }.also { icons += backRightDoorOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getBackRightDoorClosed")) {
                drawableCache["getBackRightDoorClosed"] = backRightDoorClosed
            }
            icons += backRightDoorClosed
            if (!drawableCache.containsKey("getBackRightDoorClosedPaint")) {
                val drawable = backRightDoorClosedPaint
                drawableCache["getBackRightDoorClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            backRightDoorClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also {
                if (!drawableCache.containsKey("getBackRightDoorClosedFlare")) {
                    drawableCache["getBackRightDoorClosedFlare"] =
                        backRightDoorClosedFlare
                }
            }.also { icons += backRightDoorClosedFlare }
        }

        // Left doors come after the right doors, back left before front left, so front left is
        // drawn over back left where they overlap.
        if (deviceState?.doorBackLeft == true ||
            event?.deviceState?.doorBackLeft == true ||
            isBackLeftDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getBackLeftDoorOpened")) {
                drawableCache["getBackLeftDoorOpened"] = backLeftDoorOpened
            }
            icons += backLeftDoorOpened
            if (!drawableCache.containsKey("getBackLeftDoorOpenedPaint")) {
                val drawable = backLeftDoorOpenedPaint
                drawableCache["getBackLeftDoorOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            backLeftDoorOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
              .also { if (!drawableCache.containsKey("getBackLeftDoorOpenedFlare")) {
           drawableCache["getBackLeftDoorOpenedFlare"] = backLeftDoorOpenedFlare} }
              .also { icons += backLeftDoorOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getBackLeftDoorClosed")) {
                drawableCache["getBackLeftDoorClosed"] = backLeftDoorClosed
            }
            icons += backLeftDoorClosed
            if (!drawableCache.containsKey("getBackLeftDoorClosedPaint")) {
                val drawable = backLeftDoorClosedPaint
                drawableCache["getBackLeftDoorClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            backLeftDoorClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }
              .also { if (!drawableCache.containsKey("getBackLeftDoorClosedFlare")) {
           drawableCache["getBackLeftDoorClosedFlare"] = backLeftDoorClosedFlare} }
              .also { icons += backLeftDoorClosedFlare }
        }

        // Front left is opened by its flags or by event (3, 12).
        if (deviceState?.doorFrontLeft == true ||
            event?.deviceState?.doorFrontLeft == true ||
            isFrontLeftDoorAlarm(status, event)
        ) {
            if (!drawableCache.containsKey("getFrontLeftDoorOpened")) {
                drawableCache["getFrontLeftDoorOpened"] = frontLeftDoorOpened
            }
            icons += frontLeftDoorOpened
            if (!drawableCache.containsKey("getFrontLeftDoorOpenedPaint")) {
                val drawable = frontLeftDoorOpenedPaint
                drawableCache["getFrontLeftDoorOpenedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            frontLeftDoorOpenedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also {
                if (!drawableCache.containsKey("getFrontLeftDoorOpenedFlare")) {
                    drawableCache["getFrontLeftDoorOpenedFlare"] =
                        frontLeftDoorOpenedFlare
                }
            }.also { icons += frontLeftDoorOpenedFlare }
        } else {
            if (!drawableCache.containsKey("getFrontLeftDoorClosed")) {
                drawableCache["getFrontLeftDoorClosed"] = frontLeftDoorClosed
            }
            icons += frontLeftDoorClosed
            if (!drawableCache.containsKey("getFrontLeftDoorClosedPaint")) {
                val drawable = frontLeftDoorClosedPaint
                drawableCache["getFrontLeftDoorClosedPaint"] =
                    drawable?.also { applyTint(it, colorHex) }
            }
            frontLeftDoorClosedPaint?.also { icons += it.also { applyTint(it, colorHex) } }.also { if (!drawableCache.containsKey("getFrontLeftDoorClosedFlare")) {
            drawableCache["getFrontLeftDoorClosedFlare"] = frontLeftDoorClosedFlare} }
              .also { icons += frontLeftDoorClosedFlare }
        }

        // Only the status flag adds the opened hood; without it no hood layer is added.
        if (deviceState?.hood == true) {
            if (!drawableCache.containsKey("getHoodOpened")) {
                drawableCache["getHoodOpened"] = hoodOpened
            }
            icons += hoodOpened
        }

        // Lock and unlock are checked independently, so both icons appear when both flags are
        // true.
        if (deviceState?.hfLock == true) {
            if (!drawableCache.containsKey("getHandsFreeLock")) {
                drawableCache["getHandsFreeLock"] = handsFreeLock
            }
            icons += handsFreeLock
        }
        if (deviceState?.hfUnLock == true) {
            if (!drawableCache.containsKey("getHandsFreeUnLock")) {
                drawableCache["getHandsFreeUnLock"] = handsFreeUnLock
            }
            icons += handsFreeUnLock
        }

        // Added only when the status reports brivaNex; there is no off-state layer.
        if (deviceState?.brivaNex == true) {
            if (!drawableCache.containsKey("getBrivanex")) {
                drawableCache["getBrivanex"] = brivanex
            }
            icons += brivanex
        }

        // The siren modes are exclusive: sound1 wins, and sound2 is looked at only when sound1 is
        // not true. For example, both flags true adds only sirenMode1.
        if (deviceState?.sound1 == true) {
            if (!drawableCache.containsKey("getSirenMode1")) {
                drawableCache["getSirenMode1"] = sirenMode1
            }
            icons += sirenMode1
        } else {
            if (deviceState?.sound2 == true) {
                if (!drawableCache.containsKey("getSirenMode2")) {
                    drawableCache["getSirenMode2"] = sirenMode2
                }
                icons += sirenMode2
            }
        }

        // The main-zone-off icon takes priority over the alert-zone-off icon, so at most one shock
        // sensor layer is added.
        if (deviceState?.shockSensorMainZoneOff == true) {
            if (!drawableCache.containsKey("getShockSensorDisabledMain")) {
                drawableCache["getShockSensorDisabledMain"] =
                    shockSensorDisabledMain
            }
            icons += shockSensorDisabledMain
        } else {
            if (deviceState?.shockSensorAlertZoneOff == true) {
                if (!drawableCache.containsKey("getShockSensorDisabledAlert")) {
                    drawableCache["getShockSensorDisabledAlert"] =
                        shockSensorDisabledAlert
                }
                icons += shockSensorDisabledAlert
            }
        }

        // The same rule applies to the external sensor: the main zone wins over the alert zone.
        if (deviceState?.extSensorMainZoneOff == true) {
            if (!drawableCache.containsKey("getExtSensorDisabledMain")) {
                drawableCache["getExtSensorDisabledMain"] =
                    extSensorDisabledMain
            }
            icons += extSensorDisabledMain
        } else {
            if (deviceState?.extSensorAlertZoneOff == true) {
                if (!drawableCache.containsKey("getExtSensorDisabledAlert")) {
                    drawableCache["getExtSensorDisabledAlert"] =
                        extSensorDisabledAlert
                }
                icons += extSensorDisabledAlert
            }
        }

        // brakeOn depends only on the brakes flag.
        if (deviceState?.brakes == true) {
            if (!drawableCache.containsKey("getBrakeOn")) {
                drawableCache["getBrakeOn"] = brakeOn
            }
            icons += brakeOn
        }
        // ignitionOn is added here. The ignition flag also adds parkingLightsOn near the end, so
        // ignition true yields two layers.
        if (deviceState?.ignition == true) {
            if (!drawableCache.containsKey("getIgnitionOn")) {
                drawableCache["getIgnitionOn"] = ignitionOn
            }
            icons += ignitionOn
        }
        if (deviceState?.parking == true) {
            if (!drawableCache.containsKey("getIgnitionOn")) {
                drawableCache["getIgnitionOn"] = parking
            }
            icons += parking
        }

        // Window and washer layers come from the status's CAN data rather than deviceState. A null
        // can object adds none of them.
        if (status.can?.frontLeftWindowOpened == true) {
            if (!drawableCache.containsKey("getFrontLeftOpenedWindow")) {
                drawableCache["getFrontLeftOpenedWindow"] =
                    frontLeftOpenedWindow
            }
            icons += frontLeftOpenedWindow
        }
        if (status.can?.frontRightWindowOpened == true) {
            if (!drawableCache.containsKey("getFrontRightOpenedWindow")) {
                drawableCache["getFrontRightOpenedWindow"] =
                    frontRightOpenedWindow
            }
            icons += frontRightOpenedWindow
        }
        if (status.can?.backLeftWindowOpened == true) {
            if (!drawableCache.containsKey("getBackLeftOpenedWindow")) {
                drawableCache["getBackLeftOpenedWindow"] = backLeftOpenedWindow
            }
            icons += backLeftOpenedWindow
        }
        if (status.can?.backRightWindowOpened == true) {
            if (!drawableCache.containsKey("getBackRightOpenedWindow")) {
                drawableCache["getBackRightOpenedWindow"] =
                    backRightOpenedWindow
            }
            icons += backRightOpenedWindow
        }
        // The washer-level layer appears only when the CAN data reports lowGlassWaterLevel as
        // true.
        if (status.can?.lowGlassWaterLevel == true) {
            if (!drawableCache.containsKey("getLowGlassWaterLevel")) {
                drawableCache["getLowGlassWaterLevel"] = lowGlassWaterLevel
            }
            icons += lowGlassWaterLevel
        }
        // Parking lights again follow ignition, matching collectIcons, and come last so they sit
        // on top.
        if (deviceState?.ignition == true) {
            if (!drawableCache.containsKey("getParkingLightsOn")) {
                drawableCache["getParkingLightsOn"] = parkingLightsOn
            }
            icons += parkingLightsOn
        }

        // Missing layers are removed before return.
        return icons.withoutNulls()
    }

    /**
     * The skinType parameter is not read in this method. The work is handed to AlarmBitmapLoader
     * with this object, the status, the event, the color and the value 800.
     */
    open fun updateAsync(
        icon: ImageView?,
        status: AlarmStatus,
        deviceEvent: DeviceEvent?,
        colorHex: String,
        skinType: SkinTypes
    ) {
        // Each call creates a new CoroutineScope on the main dispatcher and launches one job. The
        // job is not stored, so nothing in this class waits on it or cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            // The loader receives this object, so it can call back into the list and bitmap
            // builders here. Its build() runs inside the launched coroutine.
            AlarmBitmapLoader(
                icon,
                this@CarStatusDrawables,
                status,
                deviceEvent,
                colorHex,
                800
            ).build()
        }
    }

    /**
     * This has the same shape as updateAsync but goes through EventBitmapLoader and its find()
     * method. skinType is not read here either.
     */
    fun startAsyncUpdate(
        icon: ImageView?,
        status: AlarmStatus,
        deviceEvent: DeviceEvent?,
        colorHex: String,
        skinType: SkinTypes
    ) {
        // A fresh main-dispatcher scope per call; the launched job is not kept.
        CoroutineScope(Dispatchers.Main).launch {
            // Receives the same arguments as the other loader, including this object and 800.
            EventBitmapLoader(
                icon,
                this@CarStatusDrawables,
                status,
                deviceEvent,
                colorHex,
                800
            ).find()
        }
    }

    /**
     * collectIcons' layers stacked into one square bitmap; LayerDrawable paints the first item at
     * the bottom, so the list order decides which icon ends up on top.
     */
    fun createStatusBitmap(status: AlarmStatus, event: DeviceEvent?, colorHex: String, size: Int): Bitmap =
        LayerDrawable(collectIcons(status, event, colorHex, true).toTypedArray()).toBitmap(size, size)

    /** The same for buildIconList's layers. */
    fun createEventBitmap(status: AlarmStatus, event: DeviceEvent?, colorHex: String, size: Int): Bitmap =
        LayerDrawable(buildIconList(status, event, colorHex, true).toTypedArray()).toBitmap(size, size)

    /**
     * These are kept in the companion so they can be called without an instance. All six follow
     * one pattern: an alarm flag plus a zone flag in the status, or an event whose eventId1 is 3
     * with a zone-specific eventId2. A null status or event just fails that half of the check.
     */
    companion object {
        // True when the status reports alarm with the trunk open, or the event is (3, 11). For
        // example, alarm true but trunk false, with event (3, 12), returns false.
        fun isTrunkAlarm(status: AlarmStatus?, event: DeviceEvent?): Boolean {
            if (status?.deviceState?.alarm == true &&
                status.deviceState?.trunk == true
            ) {
                return true
            }
            // After event?.eventId1 == 3 holds, event is known to be non-null, so the plain
            // event.eventId2 access compiles.
            if (event?.eventId1 == 3 && event.eventId2 == 11) {
                return true
            }
            return false
        }

        // True for alarm plus doorBackLeft in the status, or for event (3, 14).
        fun isBackLeftDoorAlarm(status: AlarmStatus?, event: DeviceEvent?): Boolean {
            if (status?.deviceState?.alarm == true &&
                status.deviceState?.doorBackLeft == true
            ) {
                return true
            }
            if (event?.eventId1 == 3 && event.eventId2 == 14) {
                return true
            }
            return false
        }

        // True for alarm plus doorBackRight in the status, or for event (3, 15).
        fun isBackRightDoorAlarm(status: AlarmStatus?, event: DeviceEvent?): Boolean {
            if (status?.deviceState?.alarm == true &&
                status.deviceState?.doorBackRight == true
            ) {
                return true
            }
            if (event?.eventId1 == 3 && event.eventId2 == 15) {
                return true
            }
            return false
        }

        // True for alarm plus doorFrontLeft in the status, or for event (3, 12).
        fun isFrontLeftDoorAlarm(status: AlarmStatus?, event: DeviceEvent?): Boolean {
            if (status?.deviceState?.alarm == true &&
                status.deviceState?.doorFrontLeft == true
            ) {
                return true
            }
            if (event?.eventId1 == 3 && event.eventId2 == 12) {
                return true
            }
            return false
        }

        // True for alarm plus doorFrontRight in the status, or for event (3, 13). applyStatusIcon
        // passes a null status, so there only the event pair counts.
        fun isFrontRightDoorAlarm(status: AlarmStatus?, event: DeviceEvent?): Boolean {
            if (status?.deviceState?.alarm == true &&
                status.deviceState?.doorFrontRight == true
            ) {
                return true
            }
            if (event?.eventId1 == 3 && event.eventId2 == 13) {
                return true
            }
            return false
        }

        // True for alarm plus hood in the status, or for event (3, 16). Of the methods shown, only
        // applyStatusIcon calls this.
        fun isHoodAlarm(status: AlarmStatus?, event: DeviceEvent?): Boolean {
            if (status?.deviceState?.alarm == true &&
                status.deviceState?.hood == true
            ) {
                return true
            }
            if (event?.eventId1 == 3 && event?.eventId2 == 16) {
                return true
            }
            return false
        }
    }
}
