package app.history.ui

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Cancels the geocoding scope once the row leaves the window
class TrackEndDetachListener(
    private val scope: CoroutineScope,
    private val holder: TrackEndViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    /**
     * Removes itself after cancelling, so the listener runs only once for this scope.
     */
    override fun onViewDetachedFromWindow(v: View) {
        scope.cancel()
        holder.itemView.removeOnAttachStateChangeListener(this)
    }
}
