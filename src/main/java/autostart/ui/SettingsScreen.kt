/*
 * Shows and edits the scheduled autostart settings: seven per-day entries, a daily entry and a
 * periodic interval. In onViewCreated, the settings view model is taken from the grandparent
 * fragment and a LoadSettingsObserver is registered on it. That observer is removed in
 * onDestroyView. Each day widget and the daily widget get their own action object bound to this
 * fragment. The periodic widget writes straight into the parent DeviceAutostartSettingsFragment's
 * alarmSettings.
 */
package autostart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding2.AutostartSettingsBinding
import viewmodel.ViewModelLocator
import ru.melritra.common.viewModel.settings.alarm.SettingsViewModel
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment
import app.fragments.BaseFragment
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.setOnChanged

class SettingsScreen : BaseFragment() {

    lateinit var fragmentBinding: AutostartSettingsBinding
    lateinit var vm: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AutostartSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    /**
     * One instance per fragment, so the same object is passed to addObserver and removeObserver
     * and the removal matches the registration.
     */
    private val loadSettingsObserver = LoadSettingsObserver(this)

    override fun onDestroyView() {
        super.onDestroyView()

        // This relies on onViewCreated having already set vm. Otherwise reading the lateinit
        // property throws.
        vm.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model belongs to the grandparent fragment
        vm = ViewModelLocator.getViewModel(requireParentFragment().requireParentFragment(), SettingsViewModel::class.java)

        vm.loadSettingsStateLiveData.addObserver(loadSettingsObserver)

        // Every action receives this fragment, so it can reach the binding and the parent
        // settings.
        fragmentBinding.day1.setOnChanged(DeviceDay1ScheduleAction(this))

        fragmentBinding.day2.setOnChanged(DeviceDay2ScheduleAction(this))

        fragmentBinding.day3.setOnChanged(DeviceDay3ScheduleAction(this))

        fragmentBinding.day4.setOnChanged(Day4SettingsAction(this))

        fragmentBinding.day5.setOnChanged(Day5SettingsAction(this))

        fragmentBinding.day6.setOnChanged(Day6SettingsAction(this))

        fragmentBinding.day7.setOnChanged(Day7SettingsAction(this))

        fragmentBinding.daily.setOnChanged(DailyTimeAction(this))

        // The enable flag equals the widget's own flag after the double negation. The value is
        // truncated to Int, so 30.9f is stored as 30.
        fragmentBinding.autostartPeriodically.onChanged = {
            (requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartPeriodicallyEnabled =
                    !fragmentBinding.autostartPeriodically.enable.not()
            (requireParentFragment() as DeviceAutostartSettingsFragment).alarmSettings?.autostartPeriodicallyTime =
                    fragmentBinding.autostartPeriodically.value.toInt()
        }
    }
}
