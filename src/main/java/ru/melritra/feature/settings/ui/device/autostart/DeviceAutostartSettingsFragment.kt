/*
 * Engine autostart settings for the current device, loaded from the server through a
 * SettingsViewModel scoped to the parent fragment. It has the same three-tab pager, fading panel
 * and save button as the Bluetooth screen. onAttach builds the adapter, resolves both view models
 * and starts a single server load. The handler registered in onViewCreated receives the result,
 * and onDestroyView detaches it. The switch, the save button and pull-to-refresh all go through
 * callback objects that get this fragment and an integer.
 */
package ru.melritra.feature.settings.ui.device.autostart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.pager.FragmentPagesAdapter
import app.config.StringRes
import autostart.ui.AutostartSettingsFragment
import autostart.ui.AutostartStopFragment
import autostart.ui.SettingsScreen
import autostartsettings.AutostartAnimationEndListener
import autostartsettings.AutostartClickListener
import autostartsettings.DeviceAutostartStateHandler
import autostartsettings.SettingsReloadRunnable
import app.ui.binding2.AutostartSettingsBinding2
import viewmodel.ViewModelLocator
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import ru.melritra.common.viewModel.common.getCurrentDevice

class DeviceAutostartSettingsFragment : BaseToolbarFragment() {

    val loadSettingsObserver = DeviceAutostartStateHandler(this)

    lateinit var adapter: FragmentPagesAdapter
    lateinit var settingsViewModel: SettingsViewModel
    lateinit var appViewModel: ApplicationViewModel
    lateinit var fragmentBinding: AutostartSettingsBinding2
    var alarmSettings: AlarmSettings? = null

    override fun isBackNavigation(): Boolean = false

    override fun isHomeAsUp(): Boolean = true

    override fun getTitleRes(): Int = StringRes.settings_engine_label

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tab indices follow this order: SettingsScreen, AutostartSettingsFragment, then
        // AutostartStopFragment. They must match the schedule, start and stop labels set in
        // onViewCreated.
        adapter = FragmentPagesAdapter(childFragmentManager).apply {
            addFragment(SettingsScreen())
            addFragment(AutostartSettingsFragment())
            addFragment(AutostartStopFragment())
        }

        // The parent fragment is already known when onAttach runs, so both view models are ready
        // before the load below and before onViewCreated uses them.
        settingsViewModel = ViewModelLocator.parentScoped(requireParentFragment(), SettingsViewModel::class.java)
        appViewModel = ViewModelLocator.activityScoped(requireActivity(), ApplicationViewModel::class.java)

        // The load runs once per attach, not on every resume, so returning to this screen without
        // a new attach doesn't reload; pull-to-refresh is the other path. With no current device,
        // nothing is loaded.
        appViewModel.getCurrentDevice()?.let { settingsViewModel.loadFromServer(it.id) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = AutostartSettingsBinding2.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        settingsViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added on each view creation and removed in onDestroyView, so a view recreated from the
        // back stack holds exactly one registration.
        settingsViewModel.loadSettingsStateLiveData.addObserver(loadSettingsObserver)

        fragmentBinding.swipeRefresh.setOnRefreshListener(SettingsReloadRunnable(this, 0))

        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = adapter
        fragmentBinding.tabs.setupWithViewPager(fragmentBinding.viewPager)
        fragmentBinding.tabs.getTabAt(0)?.setText(StringRes.schedule_autostart_label)
        fragmentBinding.tabs.getTabAt(1)?.setText(StringRes.start_engine_label)
        fragmentBinding.tabs.getTabAt(2)?.setText(StringRes.stop_engine_label)

        fragmentBinding.autostartSettings.alpha = 0.0f
        fragmentBinding.autostartSettings.visibility = View.GONE

        // A click listener fires only on user clicks, unlike the checked-change listener on the
        // Bluetooth screen, so calls to setChecked from code don't reach it.
        fragmentBinding.autostartEnabled.setOnClickListener(AutostartClickListener(this, 0))

        fragmentBinding.saveButton.setOnClickListener(AutostartClickListener(this, 1))
    }

    /**
     * The same 300 ms alpha fade as on the Bluetooth screen; visibility is not changed here, and
     * the end listener is given isChecked.
     */
    fun setAutostartVisible(isChecked: Boolean) {
        fragmentBinding.autostartSettings.animate()
            .alpha(
                if (isChecked) 1.0f else 0.0f
            )
            .setDuration(300L)
            .setListener(AutostartAnimationEndListener(this, isChecked))
    }
}
