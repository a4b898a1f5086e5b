/*
 * Hides the loading view when a non-null command result arrives while a Bluetooth device is
 * connected.
 */
package app.control2

import ru.melritra.connect.R.id as IdResources
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.ui.views.loading.LoadingView
import kotlin.jvm.internal.Lambda
import ru.melritra.common.viewModel.bluetooth.isConnectedToDevice

class CommandResultObserver(private val fragment: DeviceControlFragment
) : Lambda<Unit>(1), Function1<CommandResult?, Unit> {
    override fun invoke(result: CommandResult?) {
        val loadingView =
            fragment.rootView.findViewById<LoadingView>(IdResources.loadingView)

        // A null result, or one arriving with no device connection, leaves the loading view
        // visible; CommandStateObserver handles the unconnected case.
        if (result != null) {
            if (fragment.bluetoothViewModel.isConnectedToDevice) {
                loadingView?.hide()
            }
        }

    }
}
