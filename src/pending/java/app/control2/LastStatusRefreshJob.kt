package app.control2

import kotlinx.coroutines.delay

internal class LastStatusRefreshJob(
    private val host: ControlDeviceFragment
) {
    suspend fun refresh() {
        // Waits half a second before reading the cached Bluetooth status. Nothing is refreshed if
        // that status is null.
        delay(500L)
        host.bluetoothViewModel.lastStatus?.let {
            host.updateControlButtons(it)
            host.statusLineFragment?.updateStatus(it, isNewStatus = false)
        }
    }
}
