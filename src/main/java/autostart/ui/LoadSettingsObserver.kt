package autostart.ui

import app.ui.binding2.AutostartSettingsBinding
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * Fills the schedule page from loaded settings: each weekday row from its entry of the weekly
 * schedule, the daily row and the periodic start. Other states, and a load without settings,
 * leave the page as it is; a missing value shows as 0 and off.
 */
class LoadSettingsObserver private constructor(private val binding: () -> AutostartSettingsBinding) :
    (SettingsViewModelState) -> Unit {
    constructor(fragment: SettingsScreen) : this({ fragment.fragmentBinding })
    constructor(fragment: AutostartSettingsFragment2) : this({ fragment.fragmentBinding })

    override fun invoke(state: SettingsViewModelState) {
        val settings = (state as? LoadedSettingsViewModelState)?.settings ?: return
        val b = binding()
        listOf(b.day1, b.day2, b.day3, b.day4, b.day5, b.day6, b.day7).forEachIndexed { index, row ->
            settings.weeklyAutostartSchedule?.getOrNull(index)?.let { day ->
                row.time1 = day.time1 ?: 0
                row.time1Enable = day.time1Enabled ?: false
                row.time2 = day.time2 ?: 0
                row.time2Enable = day.time2Enabled ?: false
            }
        }
        b.daily.time1 = settings.autostartDailyTime ?: 0
        b.daily.time1Enable = settings.autostartDailyEnabled ?: false
        b.autostartPeriodically.value = (settings.autostartPeriodicallyTime ?: 0).toFloat()
        b.autostartPeriodically.enable = settings.autostartPeriodicallyEnabled ?: false
    }
}
