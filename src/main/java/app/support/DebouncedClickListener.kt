/*
 * Calls navigateToDevices when a view is clicked twice within about half a second. The first click
 * starts a background thread that waits debounceMillis and then resets the counter and the pending
 * flag under the same lock that onClick uses.
 */
package app.support

import android.view.View

class DebouncedClickListener(private val listener: DeviceNavigator) : View.OnClickListener {
    private var pending = false
    private var clickCount = 0
    private val debounceMillis = 500

    override fun onClick(v: View?) {
        synchronized(this) {
            // Only the second click in a window fires; a third click sees clickCount 2 and is
            // ignored.
            val last = pending && clickCount == 1
            if (last) listener.navigateToDevices()
            ++clickCount
            if (!pending) {
                pending = true
                Thread(
                    Runnable {
                        Thread.sleep(debounceMillis.toLong())
                        synchronized(this@DebouncedClickListener) {
                            clickCount = 0
                            pending = false
                        }
                    }
                ).start()
            }
        }
    }
}
