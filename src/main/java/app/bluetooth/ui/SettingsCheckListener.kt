/*
 * Switch listener for the Bluetooth settings screen, where the mode set at construction decides
 * which setting the toggle controls. Mode 0 only stores the background-mode flag. Any other mode
 * stores the enabled flag and then either tears the link down or brings it up. Turning it off
 * disconnects and stops the background service. Turning it on, when a saved device address exists,
 * starts the service and reconnects unless a connection already exists.
 */
package app.bluetooth.ui

import android.content.Intent
import android.widget.CompoundButton

import com.karumi.dexter.Dexter

import app.base.ActivityCallback

import ru.melritra.connect.MainActivity
import ru.melritra.connect.bluetooth.BluetoothService
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment
import ru.melritra.common.viewModel.bluetooth.isConnectedToDevice

class SettingsCheckListener(

    private val fragment: BluetoothSettingsFragment,
    private val mode: Int

) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        // Only 0 is special-cased; every other value, including negatives, takes the
        // enable/disable path.
        when (mode) {
            0 -> {
                fragment.appViewModel.bluetoothBackgroundMode = isChecked
            }
            else -> {

                fragment.appViewModel.bluetoothEnabled = isChecked

                if (!isChecked) {

                    fragment.bluetoothViewModel.disconnect(true)

                    val parentActivity = fragment.requireActivity()

                    if (parentActivity is ActivityCallback) {

                        (parentActivity as MainActivity).stopService(
                            Intent(
                                parentActivity,
                                BluetoothService::class.java
                            )
                        )

                    }

                } else {

                    // With no saved address, switching on only records the flag, because no device
                    // has been stored yet to start a service or connection for.
                    val address: String? = fragment.appViewModel.bluetoothDeviceAddress

                    if (address != null) {

                        if (isChecked) {

                            val parentActivity = fragment.requireActivity()

                            if (parentActivity is ActivityCallback) {

                                (parentActivity as MainActivity).startBluetoothService()

                            }

                        }

                        // Connecting is skipped when the view model already reports a connection,
                        // so switching on again does not start a second connect.
                        if (!fragment.bluetoothViewModel.isConnectedToDevice) {

                            // On Android 12 and newer the connect goes through a BLUETOOTH_CONNECT
                            // request, and AddressPermissionListener performs it only after a full
                            // grant.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {

                                Dexter.withContext(fragment.requireContext())
                                    .withPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
                                    .withListener(AddressPermissionListener(fragment, address))
                                    .check()

                            } else {
                                fragment.bluetoothViewModel.connect(address)
                            }

                        }

                    }

                }

            }
        }

    }

}
