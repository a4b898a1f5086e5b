package app.pin

import android.os.Bundle
import app.devices.DevicesNavGraphIds
import g4.v1_2
import ru.melritra.connect.MainActivity

/**
 * Callback навигации к управлению устройством.
 */
class NavigateToControl(
    private val activity: MainActivity,
    private val command: Int
) : () -> Unit {

    override fun invoke() {
        activity.navController.k()
        val currentDevice = activity.appVm.currentDevice
        // Устройство без GSM управляется только по Bluetooth
        val navGraph = if (currentDevice != null && currentDevice.withoutGsm) {
            DevicesNavGraphIds.feature_bluetooth_control_nav_graph
        } else {
            DevicesNavGraphIds.feature_control_nav_graph
        }

        activity.navController.i(
            navGraph,
            v1_2().apply { a = true }.a(),
            Bundle().apply { putInt("CMD_KEY", command) }
        )
    }
}
