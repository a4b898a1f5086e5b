/*
 * Observer that maps Bluetooth view model states onto the device list screen. Scan start shows the
 * loading view, while scan stop, results, connecting and ready each hide it and end any
 * pull-to-refresh. Results replace the adapter's list with the view model's scanned devices, and
 * connecting shows the progress dialog. Ready dismisses the dialog, saves the peripheral's uuid
 * and name in the app view model and returns to the settings screen.
 */
package app.bluetooth.ui

import android.view.View

import ru.melritra.connect.R.id as NavIds
import app.util.AndroidUtils

import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.ConnectingBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.SearchResultBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.StartScanningBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.StopScanningBluetoothViewModelState
import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment
import ru.melritra.common.viewModel.bluetooth.getScannedDevices

class ViewModelStateHandler(

    private val fragment: BluetoothDevicesFragment

) : Function1<BluetoothViewModelState, Unit> {


    override fun invoke(viewModelState: BluetoothViewModelState) {

        // The checks form an if/else chain, so only the first matching state type is handled and
        // any other state has no effect.
        if (viewModelState is StartScanningBluetoothViewModelState) {
            fragment.fragmentBinding.let {
                // The binding's views are nullable, so each update is skipped when that view is
                // missing from the current layout.
                it.loadingView?.visibility = View.VISIBLE
            }
        } else if (viewModelState is StopScanningBluetoothViewModelState) {
            fragment.fragmentBinding.let {
                it.loadingView?.visibility = View.GONE
                it.swipeRefresh?.isRefreshing = false
            }
        } else if (viewModelState is SearchResultBluetoothViewModelState) {

            fragment.fragmentBinding.let {
                it.swipeRefresh?.isRefreshing = false
                it.loadingView?.visibility = View.GONE
            }

            fragment.adapter.let {

                val items = fragment.bluetoothViewModel.getScannedDevices()
                // Clearing and refilling the same list object keeps the adapter's reference valid;
                // notifyDataSetChanged then redraws every row because no per-item change is
                // computed.
                it.devices.clear()
                it.devices.addAll(items)
                it.notifyDataSetChanged()

            }


        } else if (viewModelState is ConnectingBluetoothViewModelState) {

            fragment.fragmentBinding.let {
                it.swipeRefresh?.isRefreshing = false
                it.loadingView?.visibility = View.GONE
            }

            // If the fragment has no progress dialog, connecting shows no progress indicator.
            fragment.progressDialog?.show()

        } else if (viewModelState is DeviceReadyBluetoothViewModelState) {

            fragment.fragmentBinding.let {
                it.swipeRefresh?.isRefreshing = false
                it.loadingView?.visibility = View.GONE
            }

            fragment.progressDialog?.dismiss()

            // The uuid is stored as the device address; the settings screen later reconnects with
            // it when Bluetooth is switched back on, and its presence stops the settings click
            // from reopening this list.
            fragment.appViewModel.bluetoothDeviceAddress = viewModelState.bluetoothPeripheral.uuid
            fragment.appViewModel.bluetoothDeviceName = viewModelState.bluetoothPeripheral.name

            // A false inclusive flag keeps the settings screen on the back stack, so navigation
            // lands on it rather than going past it.
            val nav = AndroidUtils.findNavController(fragment)

            // Go back to the Bluetooth settings screen
            nav.popBackStack(NavIds.bluetoothSettingsFragment, false, false)

        }

    }

}
