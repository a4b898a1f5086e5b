/*
 * Registers an accessibility action on a semantics receiver that moves a sheet between its
 * collapsed state and its other states. It reads the anchors and the current value from the
 * sheet's draggable state. When there is more than one anchor, it installs an expand action or a
 * collapse action, and that action's handler receives the same state and coroutine scope.
 */
package app.format

import app.concurrent.CoroutineScope
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsPropertyReceiver

internal class ToggleCollapseAction(private val state: SheetState, private val scope: CoroutineScope) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The anchors must be an AnchorMap; the cast throws otherwise.
        val replyList = state.draggableState.anchors() as AnchorMap
        val messages = replyList.entries
        // Only offer expand/collapse actions when more than one anchor exists
        if (messages.size > 1) {
            val settings = state.draggableState.currentValue()
            settings.let {
                val coroutineScope = scope
                // Collapsed gets Expand and every other value gets Collapse, so exactly one action
                // is set, with a null label.
                if (settings == SheetValue.Collapsed) {
                    (p1 as SemanticsConfiguration).set(
                        SemanticsActions.Expand,
                        AccessibilityAction(null, ContentLiveContent(state, coroutineScope))
                    )
                } else {
                    (p1 as SemanticsConfiguration).set(
                        SemanticsActions.Collapse,
                        AccessibilityAction(null, QueryLiveContent(state, coroutineScope))
                    )
                }
            }
        }
    }
}
