package app.history.ui

import android.view.View

/**
 * The long press of an ordinary event row: it has no action, so the press is not consumed. Set on
 * every bind, it replaces the call action a recycled row may still hold from a phone event.
 */
class EventLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = false
}
