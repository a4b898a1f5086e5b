/*
 * Reacts to Bluetooth view-model state changes by hiding the loading view once the device is
 * ready, then reapplying the fragment's last status so the controls match the new connection
 * state.
 */
package app.control2

import ru.melritra.connect.R.id as IdResources
import kotlin.jvm.internal.Lambda
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceDisconnectedBluetoothViewModelState
import ru.melritra.common.viewModel.bluetooth.DeviceReadyBluetoothViewModelState
import ru.melritra.ui.views.loading.LoadingView

class BluetoothStateObserver2(private val fragment: DeviceControlFragment
) : Lambda<Unit>(1), Function1<BluetoothViewModelState, Unit> {
    override fun invoke(bluetoothState: BluetoothViewModelState) {
        val loadingView =
            fragment.rootView.findViewById<LoadingView>(IdResources.loadingView)

        // Every other state, including disconnection, leaves the loading view as it is.
        if (bluetoothState is DeviceReadyBluetoothViewModelState) {
            loadingView?.hide()
        } else if (bluetoothState is DeviceDisconnectedBluetoothViewModelState) {

        }

        // Runs for every state; until a status has been received, nothing is reapplied.
        fragment.lastStatus?.also {
            fragment.applyStatus(it)
        }
    }
}
