/*
 * Same six-slider sensor screen as the Bluetooth variant, but it saves to a server for the device
 * selected in the app. ApplicationViewModel comes from the activity and supplies currentDevice.
 * SettingsViewModel comes from the parent fragment, so its load state and saves are shared with
 * that parent and its other children. The fragment must therefore be attached as a child fragment.
 * A DeviceSettingsStateHandler observes loadSettingsStateLiveData between onViewCreated and
 * onDestroyView. Each save builds a fresh AlarmSettings and does not edit a cached one.
 */
package ru.melritra.feature.settings.ui.device.sensors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.settings.listeners.DeviceSettingsStateHandler
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import app.config.StringRes
import app.ui.binding2.DeviceSensorsSettingsBinding
import autostartsettings.SettingsReloadRunnable

class DeviceSensorsSettingsFragment : BaseToolbarFragment() {
    /**
     * One handler instance per fragment, so the removeObserver in onDestroyView refers to exactly
     * the object that was added.
     */
    private val loadSettingsObserver = DeviceSettingsStateHandler(this)

    lateinit var appViewModel: ApplicationViewModel
    lateinit var vm: SettingsViewModel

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

        // Activity scope means currentDevice reflects the selection shared across the whole
        // activity.
        appViewModel = ViewModelLocator.fromActivity(requireActivity(), ApplicationViewModel::class.java)

        // requireParentFragment throws IllegalStateException if this fragment is hosted directly
        // by an activity rather than nested in another fragment.
        vm = ViewModelLocator.fromFragment(requireParentFragment(), SettingsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DeviceSensorsSettingsBinding.inflate(inflater)

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Balances the registration in onViewCreated, so a recreated view does not stack a second
        // registration of the same handler.
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)

        fragmentBinding.swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this, 6))
        // Saves the six levels for the current device; toInt drops the fraction of each slider value.
        fragmentBinding.saveButton.setOnClickListener {
            // With no current device, nothing is sent. The device id goes alongside the settings,
            // not inside them.
            appViewModel.currentDevice?.let { device ->
                vm.saveToServer(
                    AlarmSettings(
                        shockSensorWarningLevel = fragmentBinding.shockSensorWarningLevel.value.toInt(),
                        shockSensorAlarmLevel = fragmentBinding.shockSensorAlarmLevel.value.toInt(),
                        extSensorWarningLevel = fragmentBinding.extSensorWarningLevel.value.toInt(),
                        extSensorAlarmLevel = fragmentBinding.extSensorAlarmLevel.value.toInt(),
                        movingSensorAlarmLevel = fragmentBinding.movingSensorLevel.value.toInt(),
                        tiltSensorAlarmLevel = fragmentBinding.tiltSensorLevel.value.toInt()
                    ), device.id
                )
            }
        }
    }
}
