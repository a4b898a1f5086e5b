/*
 * Maps device registration states onto the fragment's registration button: registering starts its
 * loading state, and success or failure ends it. A failure also passes the error code to o0_2.p1
 * and, when a message exists, hands it to o0_2.I2 with the add-device title. Other states are
 * ignored.
 */
package app.bluetooth.devices

import ru.melritra.connect.R.string as StringIds
import app.concurrent.o0_2
import ru.melritra.common.viewModel.device.DeviceViewModelState
import ru.melritra.common.viewModel.device.ErrorDeviceViewModelState
import ru.melritra.common.viewModel.device.RegisteredDevicesViewModelState
import ru.melritra.common.viewModel.device.RegisteringDevicesViewModelState
import ru.melritra.feature.devices.ui.add.DeviceAddFragment

class RegistrationStateObserver(private val fragment: DeviceAddFragment) : (DeviceViewModelState)
        -> Unit {

    override operator fun invoke(state: DeviceViewModelState) {
        when (state) {

            is ErrorDeviceViewModelState -> {
                fragment.fragmentBinding.registrationButton.loadingFailed()

                o0_2.p1(fragment, state.code)

                if (!state.message.isNullOrEmpty()) {

                    val title = fragment.getString(StringIds.add_device_title)
                    // The enclosing check has already ruled out a null or empty message before it
                    // is read again with !!.
                    o0_2.I2(fragment, title, state.message!!)
                }
            }

            is RegisteringDevicesViewModelState -> {
                fragment.fragmentBinding.registrationButton.startLoading()
            }

            is RegisteredDevicesViewModelState -> {
                fragment.fragmentBinding.registrationButton.loadingSuccessful()
            }
            else -> {}
        }
    }
}
