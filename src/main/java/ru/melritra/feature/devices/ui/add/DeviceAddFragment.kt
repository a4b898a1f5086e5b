/*
 * Collects a login, password and name for a new device and passes them to a fragment-scoped
 * DeviceViewModel for registration, with a helper observer reacting to its state. The view model
 * is created and the observer attached in onViewCreated, and the observer is removed in
 * onDestroyView. This relies on vm being initialized before the view is destroyed. Validation
 * errors are reported through per-field error actions that receive this fragment.
 */
package ru.melritra.feature.devices.ui.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import databinding.DeviceAddBinding
import app.bluetooth.devices.LoginErrorAction
import app.bluetooth.devices.NameErrorAction
import app.bluetooth.devices.PasswordErrorAction
import app.bluetooth.devices.RegistrationStateObserver
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import ru.melritra.common.viewModel.device.DeviceViewModel
import ru.melritra.connect.R.string as StringIds

class DeviceAddFragment : BaseToolbarFragment() {

    private lateinit var vm: DeviceViewModel

    lateinit var fragmentBinding: DeviceAddBinding

    private val devicesStateObserver = RegistrationStateObserver(this)

    override fun isBackNavigation(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = DeviceAddBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.devicesStateLiveData.removeObserver(devicesStateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) returns the same instance for this fragment across view
        // recreations, so registration state survives them.
        vm = ViewModelProvider(this).get(DeviceViewModel::class.java)
        vm.devicesStateLiveData.addObserver(devicesStateObserver)
        fragmentBinding.registrationButton.setOnClickListener(::onRegistrationButtonClick)
    }

    override fun getTitleRes(): Int {
        return StringIds.add_device_title
    }

    override fun isHomeAsUp(): Boolean {
        return true
    }

    private fun onRegistrationButtonClick(view: View) {
        // Every empty field gets its required-field error; the device is registered only when all
        // three are filled.
        val loginFilled = fragmentBinding.login.nonEmpty(LoginErrorAction(this))
        // The results are kept in separate vals because chaining the nonEmpty calls with && would
        // skip every field after the first empty one.
        val passwordFilled = fragmentBinding.password.nonEmpty(PasswordErrorAction(this))
        val nameFilled = fragmentBinding.name.nonEmpty(NameErrorAction(this))
        if (loginFilled && passwordFilled && nameFilled) {
            // The values are passed exactly as entered, with no trimming here.
            vm.register(
                fragmentBinding.login.text.toString(),
                fragmentBinding.password.text.toString(),
                fragmentBinding.name.text.toString()
            )
        }
    }
}
