/*
 * Shows and edits the engine-autostart start conditions (start temperature, start voltage and
 * whether fuel is considered), which are held in the parent fragment's alarmSettings. The
 * Bluetooth view model is taken from the activity in onAttach. An observer is added in
 * onViewCreated and removed in onDestroyView. Whenever a loaded settings state arrives, it copies
 * alarmSettings into the widgets. The widget listeners write each user edit back into that same
 * alarmSettings object, so the parent holds the only copy of the values. The parent must be a
 * BluetoothDeviceAutostartSettingsFragment, or every cast throws ClassCastException.
 */
package autostart.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.AutostartEngineStartBinding
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment
import app.fragments.BaseFragment

class LocalDataSourceConsumerTwo : BaseFragment() {

    lateinit var fragmentBinding: AutostartEngineStartBinding
    lateinit var bluetoothViewModel: BluetoothViewModel
    /**
     * Other states are ignored. The isAdded check stops requireParentFragment from throwing when
     * the callback arrives while the fragment is detached.
     */
    private val loadSettingsObserver: (SettingsViewModelState) -> Unit = { state ->
        if (state is LoadedSettingsViewModelState) {
            if (isAdded) {
                // The stored temperature is an Int and the widget takes a Float. With a null
                // alarmSettings it shows 0f, for example 0 becomes 0.0f.
                fragmentBinding.autostartStartTemp.value =
                        ((requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStartTemp
                                ?: 0).toFloat()
                fragmentBinding.autostartStartTemp.enable =
                        (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStartTempEnabled
                                ?: false

                // Voltage is already a Float, so only the null case needs a default of 0f.
                fragmentBinding.autostartStartVoltage.value =
                        (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStartVoltage
                                ?: 0f
                fragmentBinding.autostartStartVoltage.enable =
                        (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStartVoltageEnabled
                                ?: false

                // Setting isChecked here may also fire the checked-change listener set in
                // onViewCreated, which writes the same value back.
                fragmentBinding.considerFuel.isChecked =
                        (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartConsiderFuel
                                ?: false
            }
        }
    }
    lateinit var localDataSource: LocalDataSource

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoping to the activity shares one BluetoothViewModel with other fragments of the
        // activity. Setting it in onAttach makes it ready before onViewCreated registers the
        // observer.
        bluetoothViewModel = ViewModelProvider(requireActivity())[BluetoothViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AutostartEngineStartBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The observer is added with addObserver rather than a lifecycle-bound observe, so it has
        // to be removed by hand here, or it keeps writing to a destroyed view's binding.
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bluetoothViewModel.loadSettingsStateLiveData.addObserver(loadSettingsObserver)


        // When alarmSettings is null, the safe call skips the assignment and the change is not
        // stored.
        fragmentBinding.considerFuel.setOnCheckedChangeListener { _, _ ->
            (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartConsiderFuel =
                    fragmentBinding.considerFuel.isChecked
        }

        // The double negation yields the widget's own enable flag. The value is truncated by
        // toInt, so 21.7f is stored as 21 and -5.9f as -5.
        fragmentBinding.autostartStartTemp.onChanged = {
            (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStartTempEnabled =
                    !fragmentBinding.autostartStartTemp.enable.not()

            (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStartTemp =
                    fragmentBinding.autostartStartTemp.value.toInt()
        }

        // Voltage is stored as the widget's Float without conversion.
        fragmentBinding.autostartStartVoltage.onChanged = {
            (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStartVoltageEnabled =
                    !fragmentBinding.autostartStartVoltage.enable.not()

            (requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartStartVoltage =
                    fragmentBinding.autostartStartVoltage.value
        }
    }
}
