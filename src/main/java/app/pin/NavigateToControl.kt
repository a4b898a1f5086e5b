/*
 * A callable that leaves the current screen and opens device control. A device flagged withoutGsm
 * gets the Bluetooth-only control graph; any other device, or no selected device, gets the regular
 * control graph. The command is passed as an Int argument under CMD_KEY.
 */
package app.pin

import android.os.Bundle
import androidx.navigation.navOptions
import ru.melritra.connect.R.id as DevicesNavGraphIds
import ru.melritra.connect.MainActivity

/**
 * Callback навигации к управлению устройством.
 */
class NavigateToControl(
    private val activity: MainActivity,
    private val command: Int
) : () -> Unit {

    override fun invoke() {
        activity.navController.popBackStack()
        val currentDevice = activity.appVm.currentDevice
        // Устройство без GSM управляется только по Bluetooth
        val navGraph = if (currentDevice != null && currentDevice.withoutGsm) {
            DevicesNavGraphIds.feature_bluetooth_control_nav_graph
        } else {
            DevicesNavGraphIds.feature_control_nav_graph
        }

        // With launchSingleTop, no second copy is pushed when this destination is already on top.
        activity.navController.navigate(
            navGraph,
            Bundle().apply { putInt("CMD_KEY", command) },
            navOptions { launchSingleTop = true }
        )
    }
}
