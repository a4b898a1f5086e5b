/*
 * Applies device view model states to the devices list screen. Every state first hides the loading
 * view and stops the swipe refresh. Loaded states then merge the Bluetooth and remote device
 * lists, sort them, pass them to the adapter and toggle the empty label and the auth button.
 * Loading and deleting show the loading view again, a finished delete starts a reload, and errors
 * rebind the selected row and report the error.
 */
package app.devices2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.extensions.handleErrorCode
import app.extensions.showAlert
import ru.melritra.connect.R
import ru.melritra.common.viewModel.device.DeletedDevicesViewModelState
import ru.melritra.common.viewModel.device.DeletingDevicesViewModelState
import ru.melritra.common.viewModel.device.DeviceViewModelState
import ru.melritra.common.viewModel.device.ErrorDeviceViewModelState
import ru.melritra.common.viewModel.device.LoadedBluetoothDevicesViewModelState
import ru.melritra.common.viewModel.device.LoadedDevicesViewModelState
import ru.melritra.common.viewModel.device.LoadingDevicesViewModelState
import deviceslist.DevicesFilter as LoadedBluetoothDevicesComparator
import deviceslist.DevicesFilter as LoadedDevicesComparator
import ru.melritra.feature.devices.ui.devices.DevicesFragment
import ru.melritra.common.viewModel.device.devices
import ru.melritra.common.viewModel.device.bluetoothDevices

class DevicesStateHandler(fragment: DevicesFragment) : (DeviceViewModelState) -> Unit {

    private val fragment = fragment

    override fun invoke(state: DeviceViewModelState) {
        val binding = fragment.fragmentBinding
        binding.loadingView?.visibility = View.GONE
        binding.swipeRefresh?.isRefreshing = false

        when (state) {
            is LoadedBluetoothDevicesViewModelState -> {
                val remoteDevices = fragment.deviceViewModel.devices
                val bluetoothDevices = fragment.deviceViewModel.bluetoothDevices
                val allDevices = bluetoothDevices + remoteDevices
                // Bluetooth devices come first before sorting, and DevicesFilter decides the final
                // order. allDevices is the unsorted merge, used only for the empty checks.
                val devices = (bluetoothDevices + remoteDevices).sortedWith(LoadedBluetoothDevicesComparator())

                fragment.adapter.updateDevices(devices)
                // With zero devices the empty label and auth button both show, and with one or
                // more both hide.
                binding.emptyList?.visibility = if (allDevices.isNotEmpty()) View.GONE else View.VISIBLE
                binding.authButton?.visibility = if (allDevices.isEmpty()) View.VISIBLE else View.GONE
                binding.root?.alpha = 1F
                (fragment.activity as AppCompatActivity).supportActionBar?.show()
            }

            is LoadingDevicesViewModelState, is DeletingDevicesViewModelState -> {
                binding.root?.alpha = 1F
                (fragment.activity as AppCompatActivity).supportActionBar?.show()
                // This runs after the reset at the top of invoke, so the loading view ends up
                // visible.
                binding.loadingView?.visibility = View.VISIBLE
            }

            is LoadedDevicesViewModelState -> {
                val remoteDevices = fragment.deviceViewModel.devices
                val bluetoothDevices = fragment.deviceViewModel.bluetoothDevices
                val allDevices = bluetoothDevices + remoteDevices
                // Both comparator aliases name DevicesFilter, so this branch orders devices the
                // same way as the Bluetooth branch.
                val devices = (bluetoothDevices + remoteDevices).sortedWith(LoadedDevicesComparator())

                fragment.adapter.updateDevices(devices)
                binding.emptyList?.visibility = if (allDevices.isNotEmpty()) View.GONE else View.VISIBLE
                binding.authButton?.visibility = if (allDevices.isEmpty()) View.VISIBLE else View.GONE
                binding.root?.alpha = 1F
                (fragment.activity as AppCompatActivity).supportActionBar?.show()
            }

            is DeletedDevicesViewModelState -> {
                binding.loadingView?.visibility = View.GONE
                // The list reloads after a delete, and the flag is true when the application view
                // model has no access token.
                fragment.deviceViewModel.load(fragment.applicationViewModel.accessToken == null)
            }

            is ErrorDeviceViewModelState -> {
                // Rebinds the selected row, if there is one, so it shows the adapter's current
                // data again.
                fragment.selectedPosition?.let { fragment.adapter.notifyItemChanged(it) }
                fragment.handleErrorCode(state.code)

                // handleErrorCode runs for every error, and the alert appears only for a non-null,
                // non-empty message.
                state.message
                    ?.takeIf { message -> message.isNotEmpty() }
                    ?.let { message -> fragment.showAlert(fragment.getString(R.string.error_label), message) }
            }
            // Registration, refresh and rename states belong to the other device screens.
            else -> {}
        }
    }
}
