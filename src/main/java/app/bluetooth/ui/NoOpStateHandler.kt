/*
 * Bluetooth view model state observer that ignores every state it receives.
 */
package app.bluetooth.ui

import ru.melritra.common.viewModel.bluetooth.BluetoothViewModelState

object NoOpStateHandler : Function1<BluetoothViewModelState, Unit> {

    override fun invoke(state: BluetoothViewModelState) {

    }

}
