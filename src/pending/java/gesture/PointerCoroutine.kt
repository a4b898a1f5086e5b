/*
 * Runs scrollDrag once per gesture in this pointer input scope. The ViewConfigHolder is made once
 * per call, so click counting spans consecutive gestures.
 */
package gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import dragging.DragState

suspend fun PointerInputScope.pointerLoop(
    gestures: GestureModifier,
    dragState: DragState
) {
    val config = ViewConfigHolder(viewConfiguration)
    awaitEachGesture {
        scrollDrag(
            gestures,
            config,
            dragState
        )
    }
}
