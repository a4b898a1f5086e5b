/*
 * Stops status updates at once and restarts them one second later, unless the coroutine is
 * cancelled during the wait.
 */
package app.control.bluetooth

import kotlinx.coroutines.delay

import ru.melritra.feature.control.ui.fragments.ControlFragment

class UpdatesStopStartCoroutine(private val fragment: ControlFragment) {
    suspend fun run() {
        fragment.updatesViewModel.stopUpdates()
        delay(1_000)
        fragment.updatesViewModel.startUpdates()
    }
}
