package app.devices2

import android.view.View
import androidx.navigation.findNavController as activityNavController
import ru.melritra.connect.R.id as DevicesNavGraphIds
import app.navigation.navigateWithOptions
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.DefaultNavOptions
import com.marcoscg.dialogsheet.DialogSheet
import extensions.fragmentScope
import kotlinx.coroutines.launch
import ru.melritra.feature.devices.ui.devices.DevicesFragment

/**
 * One class serves both buttons of the delete sheet and the refresh action. The action value picks
 * what a click does.
 */
class DevicesActionClickListener(
    private val fragment: DevicesFragment,
    private val action: Int
) : SwipeRefreshLayout.OnRefreshListener, DialogSheet.OnPositiveClickListener,
    DialogSheet.OnNegativeClickListener {

    // 1: logout, 2: confirm deletion of the selected device, anything else: cancel and redraw the swiped row
    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                // Logs out before reopening the devices graph, so the reopened screen starts
                // without a session.
                // The logout runs off the main thread; the graph is reopened only once it has finished
                // (and not at all if the screen has gone meanwhile).
                fragmentScope(fragment).launch {
                    fragment.loginViewModel.logout().join()
                    fragment.requireActivity().activityNavController(DevicesNavGraphIds.nav_host_fragment).popBackStack()
                    val navController = fragment.requireActivity()
                        .activityNavController(DevicesNavGraphIds.nav_host_fragment)
                    navigateWithOptions(DefaultNavOptions, true, navController, DevicesNavGraphIds.feature_devices_nav_graph, null)
                }
            }

            // Bluetooth-only devices are deleted by Bluetooth address and others by id. Both rely
            // on selectedDevice being set by the swipe callback.
            2 -> if (fragment.selectedDevice?.withoutGsm == true) {
                fragment.deviceViewModel.deleteBluetoothDevice(fragment.selectedDevice!!.bluetoothAddress!!)
            } else {
                fragment.deviceViewModel.delete(fragment.selectedDevice!!.id)
            }

            else -> fragment.adapter.notifyItemChanged(fragment.selectedPosition!!)
        }
    }

    override fun onRefresh() {
        // The flag passed to load is true exactly when no access token is held.
        fragment.deviceViewModel.load(fragment.applicationViewModel.accessToken == null)
    }
}
