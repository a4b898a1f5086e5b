/*
 * Drives the Bluetooth device screen from view model states. Scan start shows the loading view,
 * and every other handled state hides it and stops the swipe refresh. Search results refill the
 * adapter, connecting shows the progress dialog, and a ready device opens a name dialog handled by
 * RenameDeviceInputCallback. Unlisted states are ignored.
 */
package app.bluetooth.devices

import android.view.View.GONE
import android.view.View.VISIBLE
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.ConnectingBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.SearchResultBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.StartScanningBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.StopScanningBluetoothViewModelState
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment

/**
 * Shows changes in view fragmentState acquired from BluetoothPeripheral scanning
 */
class ViewStateObserver (private val fragment: BluetoothDevicesFragment): (BluetoothViewModelState) -> Unit {

    override operator fun invoke(state: BluetoothViewModelState) 
    {
        when (state)
        {
            is StartScanningBluetoothViewModelState ->
            {
                // loadingView and swipeRefresh are nullable in the binding, so on a layout without
                // them these steps are skipped.
                fragment.fragmentBinding.loadingView?.visibility = VISIBLE
            }

            is StopScanningBluetoothViewModelState ->
            {
                fragment.fragmentBinding.loadingView?.visibility = GONE
                fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
            }

            is SearchResultBluetoothViewModelState ->
            {
                fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
                fragment.fragmentBinding.loadingView?.visibility = GONE

                // Replaces the adapter's list with the scanned devices
                val adapter = fragment.adapter

                val peripherals = fragment.bluetoothViewModel.scannedDevices

                with(adapter) {

                    this.devices.clear()
                    this.devices.addAll(peripherals)

                    // The list is changed in place, so without this call the RecyclerView keeps
                    // stale rows and counts and may read past the end of the new list.
                    notifyDataSetChanged()
                }
            }

            is ConnectingBluetoothViewModelState ->
            {
                fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
                fragment.fragmentBinding.loadingView?.visibility = GONE
                fragment.progressDialog?.show()
            }

            is DeviceReadyBluetoothViewModelState ->
            {
                fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
                fragment.fragmentBinding.loadingView?.visibility = GONE
                fragment.progressDialog?.dismiss()



                val context = fragment.requireContext()
                val dialog = MaterialDialog(context)
                    .cancelable(false)
                dialog
                    .input(callback = RenameDeviceInputCallback(dialog, state, fragment))
                dialog
                    .positiveButton(android.R.string.ok)
                dialog
                    .autoDismissEnabled
                dialog.show()

                // The field exists only after input() has added it, so it is filled here with the
                // peripheral's current name; a null name leaves it empty.
                dialog.getInputField().setText(state.bluetoothPeripheral.name)

                // The peripheral is disconnected while the dialog is still open;
                // RenameDeviceInputCallback later uses only the uuid and name held in state.
                fragment.bluetoothViewModel.disconnect(true)
            }
            else -> {}
        }
    }
}
