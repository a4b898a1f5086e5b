/*
 * Shows six sensor level sliders and writes them back through the activity-scoped
 * BluetoothViewModel. That view model is fetched in onAttach, so it exists before any view
 * callback uses it. While the view exists, a single SensorsStateHandler instance watches
 * loadSettingsStateLiveData. It is added in onViewCreated and removed in onDestroyView. Saving
 * edits the settings object the view model already holds, rather than building a new one. If that
 * object is null, the tap does nothing.
 */
package ru.melritra.feature.settings.ui.device.sensors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import app.settings.listeners.SensorsStateHandler
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import app.config.StringRes
import app.ui.binding2.DeviceSensorsSettingsBinding
import autostartsettings.SettingsReloadRunnable

class BluetoothDeviceSensorsSettingsFragment : BaseToolbarFragment() {
    /**
     * Built once per fragment instance, so the same object is both added and removed, and
     * removeObserver can match the registration made in onViewCreated.
     */
    private val loadSettingsObserver = SensorsStateHandler(this)

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bluetoothViewModel: BluetoothViewModel

    /**
     * Reassigned on every onCreateView, so after a view is recreated it always points at the
     * newest layout.
     */
    lateinit var fragmentBinding: DeviceSensorsSettingsBinding

    override fun getTitleRes(): Int {
        return StringRes.settings_sensors_label
    }

    override fun isHomeAsUp(): Boolean = true

    override fun isBackNavigation(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to the activity, so other fragments of the same activity get this same instance,
        // including its settings and live data, and it outlives this fragment.
        bluetoothViewModel = ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)
        ViewModelLocator.fromActivity(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DeviceSensorsSettingsBinding.inflate(inflater)

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the addObserver call in onViewCreated, so each view lifetime leaves at most
        // one registration of this handler behind.
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bluetoothViewModel.loadSettingsStateLiveData.addObserver(loadSettingsObserver)

        fragmentBinding.swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this, 5))
        // Writes the six levels into the settings read from the unit and sends them back.
        fragmentBinding.saveButton.setOnClickListener {
            // With no settings loaded yet, nothing is written or sent, and this code gives no
            // feedback.
            bluetoothViewModel.settings?.let {
                // If the slider value is fractional, toInt truncates toward zero, so 4.9 is stored
                // as 4.
                it.shockSensorWarningLevel = fragmentBinding.shockSensorWarningLevel.value.toInt()
                it.shockSensorAlarmLevel = fragmentBinding.shockSensorAlarmLevel.value.toInt()
                it.extSensorWarningLevel = fragmentBinding.extSensorWarningLevel.value.toInt()
                it.extSensorAlarmLevel = fragmentBinding.extSensorAlarmLevel.value.toInt()
                // The moving and tilt sensors each have a single slider, mapped only to their
                // alarm level.
                it.movingSensorAlarmLevel = fragmentBinding.movingSensorLevel.value.toInt()
                it.tiltSensorAlarmLevel = fragmentBinding.tiltSensorLevel.value.toInt()
                // The object just mutated in place is the one handed to saveSettings.
                bluetoothViewModel.saveSettings(it)
            }
        }
    }
}
