/*
 * Drives the edit screen's save button from device view model states. Refreshing starts loading
 * and an error marks failure. A name change marks success, resets the button after one second, and
 * copies the current device name into the action bar title and the name field.
 */
package editdevice

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.device.DeviceViewModelState
import ru.melritra.common.viewModel.device.ErrorDeviceViewModelState
import ru.melritra.common.viewModel.device.NameChangedViewModelState
import ru.melritra.common.viewModel.device.RefreshingViewModelState
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment

/**
 * Maps device view model states onto the edit screen; states other than refreshing, name changed
 * and error are ignored.
 */
class EditDeviceStateObserver(val fragment: EditDeviceFragment) : (DeviceViewModelState) -> Unit {

    override fun invoke(state: DeviceViewModelState) {
        if (state is RefreshingViewModelState) {
            fragment.fragmentBinding.saveButton?.startLoading()
        } else if (state is ErrorDeviceViewModelState) {
            fragment.fragmentBinding.saveButton?.loadingFailed()
        } else if (state is NameChangedViewModelState) {
            fragment.fragmentBinding.saveButton?.loadingSuccessful()
            // Launched on the fragment's lifecycleScope, so the delayed reset is cancelled if the
            // fragment is destroyed first.
            fragment.lifecycleScope.launch {
                delay(1_000L)
                fragment.fragmentBinding.saveButton?.reset()
            }
            // If currentDevice is null, the title and field keep their old text. The cast throws
            // if the host activity is not an AppCompatActivity.
            fragment.appViewModel.currentDevice?.also { device ->
                (fragment.activity as AppCompatActivity).supportActionBar?.title =
                    device.name
                fragment.fragmentBinding.deviceName.setText(device.name)
            }
        }
    }
}
