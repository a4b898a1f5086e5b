/*
 * Ties the autostart engine-stop settings view to the settings view model. onCreateView inflates
 * the binding first. onViewCreated then gets the view model through the fragment two levels up,
 * subscribes one observer to its settings-load state and attaches handlers to the stop-temperature
 * and stop-time controls. onDestroyView detaches that same observer.
 */
package autostart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fragments.BaseFragment
import app.ui.binding2.AutostartEngineStopBinding
import viewmodel.locateFromFragment as obtainViewModel
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import ru.melritra.ui.views.settings.setOnChanged

class AutostartStopFragment : BaseFragment() {
    lateinit var localDataSource: LocalDataSource

    lateinit var fragmentBinding: AutostartEngineStopBinding

    lateinit var vm: SettingsViewModel
    /**
     * Created once per fragment instance, so the observer removed in onDestroyView is the same
     * reference that was added in onViewCreated.
     */
    val loadSettingsObserver = SettingsStateObserver(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = AutostartEngineStopBinding.inflate(inflater)

        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireParentFragment throws IllegalStateException when a level has no parent, so this
        // fragment must be nested two fragments deep.
        val ownerFragment: Fragment = this.requireParentFragment().requireParentFragment()
        vm = obtainViewModel(ownerFragment, SettingsViewModel::class.java) as SettingsViewModel
        vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)

        fragmentBinding.autostartStopTemp.setOnChanged(StopTempSaver(this))
        fragmentBinding.autostartStopTime.setOnChanged(StopTimeSaver(this))
    }
}
