/*
 * Shows the list of navigation-device settings sections and asks the server for those settings.
 * onAttach looks up the application model from the activity and the settings model from the parent
 * fragment. Both fields are lateinit, so onViewCreated must run after onAttach. onViewCreated
 * wires each row and the pull-to-refresh gesture to its own listener, registers the load-state
 * observer and requests a load for the current device. onDestroyView removes the observer again.
 */
package ru.melritra.feature.settings.ui.nav

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseToolbarFragment

import ru.melritra.connect.R.string as StringResources

import app.settings.ui3.NavSettingsClickListener
import app.settings.ui3.SettingsStateObserver

import app.ui.binding2.NavSettingsBinding

import viewmodel.ViewModelLocator

import autostartsettings.SettingsReloadRunnable

import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.common.domain.entity.device.isNav12Egts

class NavSettingsFragment : BaseToolbarFragment() {

    lateinit var vm: NavSettingsViewModel
    lateinit var appViewModel: ApplicationViewModel
    lateinit var fragmentBinding: NavSettingsBinding
    /**
     * Created once with the fragment, not with the view, so the instance added in onViewCreated is
     * the same one removed in onDestroyView.
     */
    val loadSettingsObserver = SettingsStateObserver(this)

    override fun getTitleRes() = StringResources.device_settings_title

    override fun isHomeAsUp() = true

    override fun isBackNavigation() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ViewModelLocator.activityViewModel(requireActivity(),
                ApplicationViewModel::class.java)
        vm = ViewModelLocator.parentFragmentViewModel(requireParentFragment(),
                NavSettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = NavSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addObserver call in onViewCreated, which runs again each time the view is
        // recreated.
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.run {
            val device = appViewModel.currentDevice
            // The brivanex row is shown only for isNav12Egts devices. With no current device it
            // stays hidden.
            brivanexSettings.visibility = if (device != null && device.isNav12Egts()) View.VISIBLE else View.GONE

            // Each row gets its own listener, built with this fragment and a distinct index from 0
            // to 4. The brivanex row is wired even while it is hidden.
            navMainSettings.setOnClickListener(NavSettingsClickListener(this@NavSettingsFragment, 0))
            navPhoneSettings.setOnClickListener(NavSettingsClickListener(this@NavSettingsFragment, 1))
            navCoordiantesSettings.setOnClickListener(NavSettingsClickListener(this@NavSettingsFragment, 2))
            navTrackingSettings.setOnClickListener(NavSettingsClickListener(this@NavSettingsFragment, 3))
            brivanexSettings.setOnClickListener(NavSettingsClickListener(this@NavSettingsFragment, 4))
            swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this@NavSettingsFragment, 7))
        }

        // The observer is registered before the load is requested. With no current device, nothing
        // is requested and only the observer is in place.
        vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)
        appViewModel.currentDevice?.let {
            vm.loadFromServer(it.id)
        }
    }

}
