/*
 * Pointer helpers for one gesture. awaitDrag waits for a press, updateClickCount tracks
 * multi-click series for mouse presses, and detectDrag runs a long press followed by a drag for
 * other pointers. Click state lives in the ViewConfigHolder that is passed in, so it carries over
 * between gestures. Both updateClickCount and detectDrag need attached layout coordinates from
 * their modifier or state, and they throw otherwise.
 */
package gesture

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import dragging.DragState
import kotlin.coroutines.cancellation.CancellationException
import observers.DragStateImpl
import observers.GestureModifierImpl

/**
 * Largest distance, in pointer position units, between two clicks of the same series.
 */
const val ClicksSlop: Double = 100.0

/**
 * Skips events until one in which every change went down; an event with no changes also passes,
 * because fastAll is true on an empty list.
 */
suspend fun AwaitPointerEventScope.awaitDrag(): PointerEvent {
    var event: PointerEvent
    do {
        event = this.awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.fastAll { it.changedToDown() })
    return event
}

/**
 * Checks pointer type only: true when every change comes from a mouse, and also true for an empty
 * change list.
 */
fun PointerEvent.allPointersChanged() =
    this.changes.fastAll { it.type == PointerType.Mouse }

suspend fun updateClickCount(
    gestures: GestureModifier,
    inputHandler: ViewConfigHolder,
    event: PointerEvent
) {
    val prevClick = inputHandler.prevClick
    // Only the first change is used, so a multi-pointer event counts as one click at that pointer.
    val newClick = event.changes[0]
    // Clicks close in time and position count as one series
    if (prevClick != null &&
        newClick.uptimeMillis - prevClick.uptimeMillis < inputHandler.viewConfiguration.doubleTapTimeoutMillis &&
        (newClick.position - prevClick.position).getDistance() < ClicksSlop
    ) {
        // Example: the previous click was at 1000 ms and (100,100), the new one at 1200 ms and
        // (150,100), with a 300 ms timeout. Since 200 < 300 and 50 < 100, clicks goes from 1 to 2.
        inputHandler.clicks++
    } else {
        inputHandler.clicks = 1
    }
    inputHandler.prevClick = newClick
    // The cast throws ClassCastException for any other GestureModifier implementation; the click
    // count is already updated before this check runs.
    val coordinates = (gestures as GestureModifierImpl).coordinatesProvider()
    if (coordinates == null || !coordinates.isAttached) {
        throw NullPointerException()
    }
}

suspend fun AwaitPointerEventScope.detectDrag(
    state: DragState,
    event: PointerEvent
) {
    try {
        val down = event.changes.first()
        // Returns null if the pointer lifts or the gesture is cancelled before the long-press
        // timeout.
        val longPress = awaitLongPressOrCancellation(down.id)
        // A long press that ended at least touchSlop away from the down position does not start a
        // drag.
        if (longPress == null || (down.position - longPress.position).getDistance() >= viewConfiguration.touchSlop) {
            return
        }
        val coordinates = (state as DragStateImpl).coordinatesProvider()
        if (coordinates == null || !coordinates.isAttached) {
            throw NullPointerException()
        }
        // drag returns true when all pointers lifted normally and false when another detector
        // consumed the movement.
        val dragged = drag(longPress.id, PointerEventCallback(state))
        if (dragged) {
            // Consuming the up changes keeps detectors later in the chain from reading the drag's
            // release as a tap.
            currentEvent.changes.fastForEach {
                if (it.changedToUp()) {
                    it.consume()
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    }
}
