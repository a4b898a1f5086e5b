/*
 * Saves a sheet by returning the current value of its draggable state.
 */
package app.format

import saver.SaverScope

internal object StateSelector : Function2<SaverScope, SheetState, SheetValue> {
    override fun invoke(p1: SaverScope, p2: SheetState): SheetValue {
        val value = p2.draggableState
        return value.currentValue()
    }


}
