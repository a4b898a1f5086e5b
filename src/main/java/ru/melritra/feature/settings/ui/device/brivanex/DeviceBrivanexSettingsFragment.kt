/*
 * The same brivanex settings screen, here backed by a SettingsViewModel owned by the parent
 * fragment. onAttach starts a server load for the current device, if one is selected. Click
 * handling is handed to BrivanexClickListener: index 0 is for the enable switch and index 1 for
 * the save button. The state handler is added in onViewCreated and removed in onDestroyView, and
 * refresh calls reloadSettings.
 */
package ru.melritra.feature.settings.ui.device.brivanex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.BaseToolbarFragment
import databinding.FragmentPreheaterSettingsBinding
import app.settings.ui2.BrivanexClickListener
import app.settings.ui2.BrivanexSettingsStateHandler
import app.config.StringRes
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import viewmodel.ViewModelLocator

class DeviceBrivanexSettingsFragment : BaseToolbarFragment() {

  lateinit var vm: SettingsViewModel
  lateinit var appViewModel: ApplicationViewModel
  lateinit var fragmentBinding: FragmentPreheaterSettingsBinding

  private val brivanexSettingsStateHandler = BrivanexSettingsStateHandler(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // requireParentFragment() throws IllegalStateException unless this fragment is hosted as a
    // child of another fragment.
    vm = ViewModelLocator.parentViewModel(requireParentFragment(), SettingsViewModel::class.java)
    appViewModel = ViewModelLocator.activityViewModel(requireActivity(), ApplicationViewModel::class.java)
    // With no current device, no load starts here, and the screen waits for whatever the view
    // model already holds.
    appViewModel.currentDevice?.run { vm.loadFromServer(id) }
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
    vm.loadSettingsStateLiveData.removeObserver(brivanexSettingsStateHandler)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    fragmentBinding.brivanexSettings.alpha = 0f
    fragmentBinding.brivanexSettings.isVisible = false
    // A click listener runs only on user clicks, so a switch that changes in code does not trigger
    // it.
    fragmentBinding.brivanexEnabled.setOnClickListener(BrivanexClickListener(this, 0))

    vm.loadSettingsStateLiveData.addObserver(brivanexSettingsStateHandler)
    fragmentBinding.swipeRefresh.setOnRefreshListener { vm.reloadSettings() }
    fragmentBinding.saveButton.setOnClickListener(BrivanexClickListener(this, 1))
  }

  override fun isHomeAsUp(): Boolean =
    true

  override fun isBackNavigation(): Boolean =
    false

  override fun getTitleRes(): Int {
    return StringRes.settings_brivanex_label
  }
}
