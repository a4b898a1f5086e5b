/*
 * Reacts to Bluetooth state changes on the control screen: a ready device hides the loading view,
 * and on every state the last known status is reapplied so the controls follow the connection.
 */
package app.control2

import android.view.View
import ru.melritra.connect.R.id as IdResources
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceDisconnectedBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState
import ru.melritra.ui.views.loading.LoadingView

internal class BluetoothStateObserver(
    private val owner: ControlDeviceFragment
) : Function1<BluetoothViewModelState, Unit> {
    override fun invoke(btState: BluetoothViewModelState) {
        if (btState is DeviceReadyBluetoothViewModelState) {
            (owner.rootView.findViewById<View>(IdResources.loadingView) as LoadingView?)?.hide()
        } else if (btState is DeviceDisconnectedBluetoothViewModelState) {
        }

        // With no status yet, nothing is reapplied.
        owner.lastStatus?.let { owner.applyStatus(it) }
    }
}
