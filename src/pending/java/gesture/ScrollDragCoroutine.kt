/*
 * Handles one gesture: it waits for a press, then either counts a click for an unconsumed primary
 * mouse press or starts long-press drag detection when any pointer is not a mouse.
 */
package gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.util.fastAll
import dragging.DragState

suspend fun AwaitPointerEventScope.scrollDrag(
    gestures: GestureModifier,
    inputHandler: ViewConfigHolder,
    state: DragState
) {
    val event = awaitDrag()

    val isSingleClick = event.allPointersChanged()

    // Primary mouse presses update the click counter; other pointers go to drag handling
    if (isSingleClick && event.buttons.isPrimaryPressed && event.changes.fastAll { !it.isConsumed })
        updateClickCount(gestures, inputHandler, event)

    // Mouse presses that fail the click test, such as non-primary buttons, are neither counted nor
    // dragged.
    if (!isSingleClick) detectDrag(state, event)
}
