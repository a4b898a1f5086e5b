/*
 * Main settings screen for the navigation device. It starts a server load at attach time and
 * observes the load state only while its view exists. It puts listeners on the save button and on
 * the activation period and activation time rows. Two render methods turn minute counts from
 * NavSettings into text: the period splits off whole days and shows the rest as hours and minutes,
 * and the time is shown as hours and minutes. Both treat a null value as zero.
 */
package ru.melritra.feature.settings.ui.nav.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseToolbarFragment

import app.config.StringRes

import ru.melritra.connect.R.string as StringResources

import navsettings.NavSettingsClickListener as NavMainClickListener
import navsettings.SettingsStateHandler as NavMainStateObserver

import app.ui.binding2.FragmentNavMainSettingsBinding

import viewmodel.ViewModelLocator

import autostartsettings.SettingsReloadRunnable

import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel

class NavMainSettingsFragment : BaseToolbarFragment() {

    lateinit var vm: NavSettingsViewModel
    lateinit var appViewModel: ApplicationViewModel
    /**
     * Starts null, and nothing in this class assigns it. The render methods take their settings as
     * a parameter instead.
     */
    var navSettings: NavSettings? = null
    lateinit var fragmentBinding: FragmentNavMainSettingsBinding

    val loadSettingsObserver = NavMainStateObserver(this)

    override fun getTitleRes() = StringRes.nav_main_settings_label

    override fun isBackNavigation() = false

    override fun isHomeAsUp() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelLocator.parentFragmentViewModel(requireParentFragment(),
                NavSettingsViewModel::class.java)
        appViewModel = ViewModelLocator.activityViewModel(requireActivity(),
                ApplicationViewModel::class.java)
        appViewModel.currentDevice?.let {
            vm.loadFromServer(it.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentNavMainSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added on every view creation and removed in onDestroyView, so the registration follows
        // the view's lifetime.
        vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)
        fragmentBinding.run {
            swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this@NavMainSettingsFragment, 9))
            saveButton.setOnClickListener(NavMainClickListener(this@NavMainSettingsFragment, 0))
            activationPeriod.setOnClickListener(NavMainClickListener(this@NavMainSettingsFragment, 1))
            activationTime.setOnClickListener(NavMainClickListener(this@NavMainSettingsFragment, 2))
        }
    }

    // The period is stored in minutes; 1440 minutes make one day.
    fun renderActivationPeriod(settings: NavSettings) {
        // Worked example: 1500 minutes gives 1 day with 60 left, which is 1 hour 0 minutes, shown
        // as 1, the days_short_label text, then 01:00. 90 minutes gives 0 days and shows 01:30. A
        // null value shows 00:00.
        val menuTotal = settings.activationPeriodValue ?: 0
        val days = menuTotal / 1_440
        val daysMinutes = menuTotal % 1_440
        val hours = daysMinutes / 60
        val minutes = daysMinutes % 60
        // The days prefix appears only once at least one full day is present. The hours stay below
        // 24 because the whole days are split off first.
        fragmentBinding.activationPeriodValue?.text = if (days == 0) String.format("%02d:%02d", hours, minutes)
        else
            String.format("%d%s %02d:%02d", days, getString(StringResources.days_short_label),
                    hours, minutes)

    }

    fun renderActivationTime(settings: NavSettings) {
        val minutes = settings.activationTimeValue ?: 0
        // No days are split off here, so 75 shows 01:15 but 1500 shows 25:00.
        fragmentBinding.activationTimeValue?.text = String.format("%02d:%02d", minutes / 60, minutes % 60)
    }

}
