/*
 * Drag callback that consumes each pointer change it receives, so other detectors see the drag
 * movement as already handled.
 */
package gesture

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import dragging.DragState
import observers.DragStateImpl

class PointerEventCallback(
    private val state: DragState
) : (PointerInputChange) -> Unit {
    override fun invoke(it: PointerInputChange) {
        it.positionChange()
        (this.state as DragStateImpl).coordinatesProvider()
        it.consume()
    }
}
