package ru.melritra.feature.settings.ui.device.brivanex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.base.BaseToolbarFragment
import databinding.FragmentPreheaterSettingsBinding
import app.settings.ui2.BrivanexSettingsObserver
import app.config.StringRes
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import viewmodel.ViewModelLocator

class BluetoothDeviceBrivanexSettingsFragment : BaseToolbarFragment() {

  lateinit var bluetoothViewModel: BluetoothViewModel
  lateinit var fragmentBinding: FragmentPreheaterSettingsBinding

  private val brivanexSettingsObserver = BrivanexSettingsObserver(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The activity is the owner, so this BluetoothViewModel instance is shared with every other
    // user of the same activity scope.
    bluetoothViewModel = ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)
    // Result is not kept; the call only makes sure the activity-scoped view model exists
    ViewModelLocator.activityViewModel(requireActivity(), ApplicationViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    fragmentBinding = FragmentPreheaterSettingsBinding.inflate(inflater)
    return fragmentBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // This matches addObserver in onViewCreated, so the observer is registered once per view
    // lifetime.
    bluetoothViewModel.loadSettingsStateLiveData.removeObserver(brivanexSettingsObserver)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The panel starts both gone and fully transparent. Showing it needs isVisible restored and
    // alpha raised.
    fragmentBinding.brivanexSettings.alpha = 0f
    fragmentBinding.brivanexSettings.isVisible = false
    // The checked-change listener also fires when the switch is changed from code, not only on
    // user taps. The observer gets the new checked value each time.
    fragmentBinding.brivanexEnabled.setOnCheckedChangeListener { _, checked ->
      brivanexSettingsObserver.onEnabledBrivanexClick(checked)
    }

    bluetoothViewModel.loadSettingsStateLiveData.addObserver(brivanexSettingsObserver)
    fragmentBinding.swipeRefresh.setOnRefreshListener { bluetoothViewModel.reloadSettings() }
    // Saving goes through the observer rather than directly to the view model.
    fragmentBinding.saveButton.setOnClickListener { brivanexSettingsObserver.writeSettings() }
  }

  override val isHomeAsUp: Boolean
    get() = true

  override val isBackNavigation: Boolean
    get() = false

  override fun getTitleRes(): Int {
    return StringRes.settings_brivanex_label
  }
}
