/*
 * Coordinates settings screen for the navigation device. onAttach resolves both view models and,
 * when there is a current device, starts a server load before any view exists. onViewCreated shows
 * the agpsEnabled view for devices whose isNav12 or isNav12Egts is true, then registers the state
 * handler on the load-state data. It also wires pull-to-refresh, the save button and the
 * GPS-number row. onDestroyView removes the handler, pairing with its registration in
 * onViewCreated.
 */
package ru.melritra.feature.settings.ui.nav.coordinates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseToolbarFragment

import ru.melritra.connect.R.array as ResourceIds
import app.config.StringRes

import app.settings.ui4.NavCoordinatesClickListener
import app.settings.ui4.NavCoordinatesStateHandler

import app.ui.binding2.SettingsFragmentBinding

import viewmodel.ViewModelLocator

import autostartsettings.SettingsReloadRunnable

import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel

class NavCoordintesSettingsFragment : BaseToolbarFragment() {

    lateinit var vm: NavSettingsViewModel
    lateinit var appViewModel: ApplicationViewModel
    /**
     * Starts null, and nothing in this class assigns it.
     */
    var navSettings: NavSettings? = null
    lateinit var fragmentBinding: SettingsFragmentBinding

    val loadSettingsObserver = NavCoordinatesStateHandler(this)

    override fun getTitleRes() = StringRes.nav_coord_label

    override fun isBackNavigation() = false

    override fun isHomeAsUp() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelLocator.parentFragmentViewModel(requireParentFragment(),
                NavSettingsViewModel::class.java)
        appViewModel = ViewModelLocator.activityViewModel(requireActivity(),
                ApplicationViewModel::class.java)
        // Loading starts at attach time, not in onViewCreated as on the section list. With no
        // current device, nothing is requested.
        appViewModel.currentDevice?.let {
            vm.loadFromServer(it.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = SettingsFragmentBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBinding.run {
            appViewModel.currentDevice?.run {
                // The view is only ever made visible here, never hidden, so for other devices it
                // keeps the visibility set in the layout.
                if (isNav12 || isNav12Egts) {
                    agpsEnabled.visibility = View.VISIBLE
                }
            }

            vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)
            swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this@NavCoordintesSettingsFragment, 8))
            // The save button and the GPS-number row use the same listener class, built with index
            // 0 and 1 respectively.
            saveButton.setOnClickListener(NavCoordinatesClickListener(this@NavCoordintesSettingsFragment, 0))
            // The safe call skips this when the binding lacks the view. The default text is the
            // first entry of uses_gps_number, so that array must not be empty.
            gpsNumberActivationValue?.text = resources.getStringArray(ResourceIds.uses_gps_number)[0]
            gpsNumberActivation.setOnClickListener(NavCoordinatesClickListener(this@NavCoordintesSettingsFragment, 1))
        }
    }

}
