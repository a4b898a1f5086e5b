/*
 * Removes a global layout listener from the tree observer of an activity's root view when
 * released. Both the activity and the listener are held through weak references, so this holder
 * never keeps either alive.
 */
package app.activity

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class ListenerRemover(
    activity: Activity,
    globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
) :
    ActivityTarget {
    private val activityRef = WeakReference(activity)
    private val listenerRef = WeakReference(globalLayoutListener)

    override fun release() {
        val rootActivity = activityRef.get()
        val listener = listenerRef.get()
        if (rootActivity != null && listener != null) {
            val container = ContentRootFinder.getContentRoot2(rootActivity)
            container.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        // Both references are cleared even if one target was already collected, so a second
        // release does nothing.
        activityRef.clear()
        listenerRef.clear()
    }
}
