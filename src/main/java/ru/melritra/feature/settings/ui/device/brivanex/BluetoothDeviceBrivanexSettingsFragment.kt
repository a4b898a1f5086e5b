/*
 * A settings screen for the brivanex options, backed by the activity-scoped BluetoothViewModel.
 * onAttach fetches the view model, and onViewCreated hides the options panel, registers the state
 * observer and wires refresh and save. The enable switch fades the panel in or out. Saving copies
 * the widget values into the view model's settings object and passes it to saveSettings.
 * onDestroyView removes the same observer instance that onViewCreated added, so each view lifetime
 * holds one registration.
 */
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
import app.settings.ui2.BrivanexFadeListener
import app.settings.ui2.BrivanexSettingsObserver
import app.config.StringRes
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import viewmodel.ViewModelLocator

class BluetoothDeviceBrivanexSettingsFragment : BaseToolbarFragment() {

  lateinit var bluetoothViewModel: BluetoothViewModel
  lateinit var fragmentBinding: FragmentPreheaterSettingsBinding

  /**
   * One instance per fragment, built with this fragment, so the object given to removeObserver is
   * the one given to addObserver.
   */
  private val brivanexSettingsObserver = BrivanexSettingsObserver(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Scoped to the activity, so this fragment shares the instance with anything else that asks
    // the same activity.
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
    bluetoothViewModel.loadSettingsStateLiveData.removeObserver(brivanexSettingsObserver)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    fragmentBinding.brivanexSettings.alpha = 0f
    fragmentBinding.brivanexSettings.isVisible = false
    // The listener fires on any change of the checked state, programmatic setChecked included, and
    // each change starts a 300 ms alpha animation toward 1 or 0.
    fragmentBinding.brivanexEnabled.setOnCheckedChangeListener { _, checked ->
      fragmentBinding.brivanexSettings.animate().alpha(if (checked) 1f else 0f).setDuration(300)
        .setListener(BrivanexFadeListener(this, checked))
    }

    bluetoothViewModel.loadSettingsStateLiveData.addObserver(brivanexSettingsObserver)
    // Pulling to refresh asks the view model to load again; the result arrives through the
    // observer registered above.
    fragmentBinding.swipeRefresh.setOnRefreshListener { bluetoothViewModel.loadSettings() }
    fragmentBinding.saveButton.setOnClickListener {
      // When settings is null, nothing is saved. Otherwise the object is changed in place before
      // it goes to saveSettings, and toInt() turns a fractional value such as 21.7 into 21.
      bluetoothViewModel.settings?.let {
        it.brivanexEnabled = fragmentBinding.brivanexEnabled.isChecked
        it.dontStopBrivanex = fragmentBinding.dontStopBrivanex.isChecked
        it.brivanexOnTemp = fragmentBinding.brivanexOnTemp.value.toInt()
        it.brivanexOffTemp = fragmentBinding.brivanexOffTemp.value.toInt()
        it.brivanexTime = fragmentBinding.brivanexTime.value.toInt()
        bluetoothViewModel.saveSettings(it)
      }
    }
  }

  override fun isHomeAsUp(): Boolean =
    true

  override fun isBackNavigation(): Boolean =
    false

  override fun getTitleRes(): Int {
    return StringRes.settings_brivanex_label
  }
}
