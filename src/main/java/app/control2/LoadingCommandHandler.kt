/*
 * Hides the loading view when a command result arrives, but only while connected over Bluetooth.
 */
package app.control2

import ru.melritra.connect.R.id as IdResources
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.ui.views.loading.LoadingView
import ru.melritra.common.viewModel.bluetooth.isConnectedToDevice

internal class LoadingCommandHandler(private val fragment: ControlDeviceFragment) : (CommandResult?) -> Unit {
    override fun invoke(result: CommandResult?) {
        val loadingView = fragment.rootView.findViewById<LoadingView>(IdResources.loadingView)
        // A null result, or one arriving without Bluetooth, leaves the loading view as it is.
        if (result != null && fragment.bluetoothViewModel.isConnectedToDevice) {
            loadingView?.hide()
        }
    }
}
