/*
 * A settings screen for device data: roaming, GSM reconnect, alarm events, UTC offset and
 * save-mode time. These are stored in the parent fragment's SettingsViewModel. onAttach starts a
 * load for the current device. onViewCreated registers the state observer, wires refresh, and
 * shows the save-mode control only when the device reports it. On save, the widget values are
 * written into vm.tempAlarmSettings before writeDeviceDataSettings runs, so the write sends
 * whatever that object holds at that moment.
 */
package ru.melritra.feature.settings.ui.device.data

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.BaseToolbarFragment
import databinding.FragmentDeviceDataSettingsBinding
import app.settings.device.SettingsStateObserver
import app.config.StringRes
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import viewmodel.ViewModelLocator

class DeviceDataSettingsFragment : BaseToolbarFragment() {

  lateinit var vm: SettingsViewModel
  lateinit var appViewModel: ApplicationViewModel

  lateinit var fragmentBinding: FragmentDeviceDataSettingsBinding

  private val stateObserver = SettingsStateObserver(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    vm = ViewModelLocator.parentViewModel(requireParentFragment(), SettingsViewModel::class.java)
    appViewModel = ViewModelLocator.activityViewModel(requireActivity(), ApplicationViewModel::class.java)

    // The load runs only when a current device exists, and it uses that device's id.
    appViewModel.currentDevice?.run { vm.loadFromServer(id) }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    fragmentBinding = FragmentDeviceDataSettingsBinding.inflate(inflater)
    return fragmentBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Mirrors the addObserver call in onViewCreated, so a recreated view does not keep an old
    // registration alongside the new one.
    vm.loadSettingsStateLiveData.removeObserver(stateObserver)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    vm.loadSettingsStateLiveData.addObserver(stateObserver)
    fragmentBinding.swipeRefresh.setOnRefreshListener { vm.reloadSettings() }

    // The "== true" check hides the control when there is no current device, as well as when the
    // flag is false.
    fragmentBinding.saveModeTime.isVisible =
        appViewModel.currentDevice?.isSaveModeTime == true

    // The screen's values go into the settings being edited, which the view model then sends.
    fragmentBinding.saveButton.setOnClickListener {
      // If tempAlarmSettings is null, the copy is skipped, but writeDeviceDataSettings below is
      // still called.
      vm.tempAlarmSettings?.apply {
        enableRoaming = fragmentBinding.roamingEnabled.isChecked
        enableGsmReconnect = fragmentBinding.enableReconnect.isChecked
        enabledAlarmEvent = fragmentBinding.alarmEventEnabled.isChecked
        utcOffset = fragmentBinding.utcOffset.value.toInt()
        // The value is read even while the control is hidden, so the hidden control's current
        // value is what gets stored.
        saveModeTime = fragmentBinding.saveModeTime.value.toInt()
      }
      vm.writeDeviceDataSettings()
    }
  }

  override fun isHomeAsUp(): Boolean =
    true

  override fun isBackNavigation(): Boolean =
    false

  override fun getTitleRes(): Int {
    return StringRes.settings_data_label
  }
}
