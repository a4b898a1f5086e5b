/*
 * Starts status updates after a one-second delay; run suspends, so cancelling its coroutine during
 * the wait skips the start.
 */
package app.control.bluetooth

import kotlinx.coroutines.delay

import ru.melritra.feature.control.ui.fragments.ControlFragment

class UpdatesStartCoroutine(private val fragment: ControlFragment) {
    suspend fun run() {
        delay(1_000)
        fragment.updatesViewModel.startUpdates()
    }
}
