/*
 * Shows the stop-temperature and stop-time controls and connects them to settings from the
 * BluetoothViewModel. The view model is fetched in onAttach, before any view exists. The binding
 * is inflated in onCreateView, so it is ready when onViewCreated registers the settings observer
 * and the change listeners. onDestroyView removes that same observer, so registration is tied to
 * the view's lifetime.
 */
package autostart.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.fragments.BaseFragment
import app.ui.binding2.AutostartEngineStopBinding
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.ui.views.settings.setOnChanged

class BluetoothAutostartFragment : BaseFragment() {
    lateinit var fragmentBinding: AutostartEngineStopBinding

    /**
     * One instance per fragment, so the removeObserver call receives the same object that was
     * added.
     */
    val settingsObserver = SettingsStateObserver2(this)

    lateinit var localDataSource: LocalDataSource
    lateinit var bluetoothViewModel: BluetoothViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to the activity shares one view model with the other fragments in that activity.
        bluetoothViewModel = ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentBinding = AutostartEngineStopBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(settingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and removed in onDestroyView, so a recreated view adds it again exactly
        // once.
        bluetoothViewModel.loadSettingsStateLiveData.addObserver(settingsObserver)
        fragmentBinding.autostartStopTemp.setOnChanged(StartTempChangedListener(this))
        fragmentBinding.autostartStopTime.setOnChanged(StartTimeChangedListener(this))
    }
}
