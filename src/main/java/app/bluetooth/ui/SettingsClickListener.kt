/*
 * Click listener for the Bluetooth settings screen whose behavior depends on the mode given at
 * construction. In mode 0 it opens the device list, but only while no device address is saved. Any
 * other mode shows a confirmation sheet about unpairing the device, with OK and Cancel actions.
 */
package app.bluetooth.ui

import android.graphics.Color
import android.view.View

import com.marcoscg.dialogsheet.DialogSheet

import ru.melritra.connect.R.id as NavIds
import app.config.StringRes
import app.control2.DialogNegativeListener as DispatchListener
import app.dispatch.SwitchingCallback
import ru.melritra.connect.R.color as ColorIds
import app.util.AndroidUtils

import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment

class SettingsClickListener(

    private val fragment: BluetoothSettingsFragment,
    private val mode: Int

) : View.OnClickListener {


    override fun onClick(v: View?) {

        when (mode) {
            0 -> {

                // A saved address makes the click do nothing, so the device list is not reopened
                // while a device is stored.
                if (fragment.appViewModel.bluetoothDeviceAddress == null) {

                    AndroidUtils.findNavController(fragment).navigate(
                        NavIds.action_bluetoothSettingsFragment_to_bluetoothDevicesFragment,
                        null,
                        null
                    )

                }

            }
            else -> {

                // Because the sheet is not cancelable, tapping outside it or pressing back does
                // not close it; the user has to choose OK, handled by SwitchingCallback, or
                // Cancel, handled by DispatchListener.
                DialogSheet(fragment.requireActivity())
                    .setTitle(StringRes.bluetooth_device_label)
                    .setMessage(StringRes.bluetooth_device_unpaired_confirm_message)
                    .setColoredNavigationBar(true)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, SwitchingCallback(fragment, 26))
                    .setNegativeButton(android.R.string.cancel, DispatchListener(16))
                    .setBackgroundColor(Color.WHITE)
                    .setButtonsColorRes(ColorIds.main_dark_color)
                    .show()

            }

        }

    }

}
