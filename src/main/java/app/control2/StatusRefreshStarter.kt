/*
 * Each time the fragment reaches RESUMED, it waits briefly, then pushes the view model's last
 * status into the control buttons, the map location and the status line.
 */
package app.control2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.concurrent.DateUtils
import app.concurrent.delay

suspend fun statusRefreshStarter(fragment: DeviceControlFragment) {
    // The block is cancelled when the fragment drops below RESUMED, so a pause during the delay
    // skips that refresh.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Short delay before applying the last known status
        DateUtils.delay(500)
        // With no last status yet, nothing refreshes until the next resume.
        fragment.updatesVM.lastStatus?.also {
            fragment.updateControlButtons(it)
            fragment.updateMapLocation(it)
            fragment.statusLineFragment?.updateStatus(
                alarmStatus = it,
                isNewStatus = true
            )
        }
    }
}
