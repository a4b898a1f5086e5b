/*
 * A settings screen for notifications, listing phones in a RecyclerView through
 * PhonesNotificationAdapter, with data from the parent fragment's SettingsViewModel. onAttach
 * starts a load for the current device. onViewCreated builds a fresh adapter, attaches it to the
 * list, registers the state observer and wires refresh and save. Saving only calls
 * writeDeviceNotificationsSettings and reads no widget state here, so what gets written comes from
 * the view model. onDestroyView removes the observer that onViewCreated added.
 */
package ru.melritra.feature.settings.ui.device.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarFragment
import databinding.FragmentNotificationsSettingsBinding
import app.ui.notifications.SettingsStateObserver as NotificationsSettingsStateObserver
import app.ui.notifications.NotificationPhonesAdapter as PhonesNotificationAdapter
import app.config.StringRes
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import viewmodel.ViewModelLocator

class DeviceNotificationsSettingsFragment : BaseToolbarFragment() {

  lateinit var fragmentBinding: FragmentNotificationsSettingsBinding

  lateinit var vm: SettingsViewModel
  lateinit var appViewModel: ApplicationViewModel

  lateinit var adapter: PhonesNotificationAdapter

  private val stateObserver = NotificationsSettingsStateObserver(this)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    vm = ViewModelLocator.parentViewModel(requireParentFragment(), SettingsViewModel::class.java)
    appViewModel = ViewModelLocator.activityViewModel(requireActivity(), ApplicationViewModel::class.java)
    appViewModel.currentDevice?.run { vm.loadFromServer(id) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    fragmentBinding = FragmentNotificationsSettingsBinding.inflate(inflater)
    return fragmentBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    vm.loadSettingsStateLiveData.removeObserver(stateObserver)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A new adapter is built on each view creation, so it never carries items from an earlier
    // view.
    adapter = PhonesNotificationAdapter(requireContext())
    // setHasStableIds throws IllegalStateException once the adapter has observers, so it has to
    // run before the adapter is attached to the list.
    if (!adapter.hasObservers()) {
      adapter.setHasStableIds(true)
    }
    // The activity is attached during onViewCreated, so it serves as the layout manager's context
    // here.
    fragmentBinding.devicesNotificationsList.layoutManager = LinearLayoutManager(activity)
    fragmentBinding.devicesNotificationsList.adapter = adapter

    vm.loadSettingsStateLiveData.addObserver(stateObserver)

    fragmentBinding.swipeRefresh.setOnRefreshListener { vm.reloadSettings() }
    fragmentBinding.saveButton.setOnClickListener { vm.writeDeviceNotificationsSettings() }
  }

  override fun isHomeAsUp(): Boolean =
    true

  override fun isBackNavigation(): Boolean =
    false

  override fun getTitleRes(): Int {
    return StringRes.settings_notifications_label
  }
}
