/*
 * Engine-start autostart settings screen: it inflates its binding, gets the settings view model
 * from the fragment two levels up and shows loaded state through a state observer. User edits are
 * written straight into the parent fragment's alarm settings by the click and change handlers set
 * up in onViewCreated.
 */
package autostart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding2.AutostartEngineStartBinding
import app.fragments.BaseFragment
import viewmodel.getViewModel as findViewModel
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

class AutostartSettingsFragment : BaseFragment() {

    lateinit var vm: SettingsViewModel
    lateinit var fragmentBinding: AutostartEngineStartBinding
    lateinit var localDataSource: LocalDataSource

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = AutostartEngineStartBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is requested from the parent's parent, not from this fragment. vm must be
        // set here before onDestroyView reads it.
        vm = requireParentFragment().requireParentFragment().findViewModel(SettingsViewModel::class.java)
        vm.loadSettingsStateLiveData.addObserver(stateObserver)

        // Each click copies the checkbox state into the parent's alarm settings. If alarmSettings
        // is null, nothing is stored.
        fragmentBinding.considerFuel.setOnClickListener {
            (requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartConsiderFuel =
                fragmentBinding.considerFuel.isChecked
        }

        fragmentBinding.autostartStartTemp.onChanged = SaveDeviceStartTemp(this)

        fragmentBinding.autostartStartVoltage.onChanged = SaveDeviceStartVoltage(this)
    }

    /**
     * Built once with the fragment, so the same instance added in onViewCreated is the one removed
     * in onDestroyView.
     */
    val stateObserver = BindSettingsState(this)
}
