/*
 * Tracks command progress only when no Bluetooth device is connected, hiding the loading view on a
 * failed send or on a result state.
 */
package app.control2

import ru.melritra.connect.R.id as IdResources
import kotlin.jvm.internal.Lambda
import ru.melritra.common.viewModel.updates.CommandSentResultViewModelState
import ru.melritra.common.viewModel.updates.CommandSentViewModelState
import ru.melritra.common.viewModel.updates.CommandViewModelState
import ru.melritra.ui.views.loading.LoadingView
import ru.melritra.common.viewModel.bluetooth.isConnectedToDevice

class CommandStateObserver(private val fragment: DeviceControlFragment
) : Lambda<Unit>(1), Function1<CommandViewModelState?, Unit> {
    override fun invoke(latestCommandState: CommandViewModelState?) {
        val loadingView =
            fragment.rootView.findViewById<LoadingView>(IdResources.loadingView)

        // Connected sessions are skipped here, because CommandResultObserver hides the view in
        // that case.
        if (!fragment.bluetoothViewModel.isConnectedToDevice) {
            if (latestCommandState is CommandSentViewModelState) {
                // A successful send keeps the loading view until the result state arrives.
                if (!latestCommandState.result) {
                    loadingView?.hide()
                }
            } else if (latestCommandState is CommandSentResultViewModelState) {
                loadingView?.hide()
                // Marks the command as handled on the updates view model after the view is hidden.
                fragment.updatesVM.commandHandled()
            }
        }
    }
}
