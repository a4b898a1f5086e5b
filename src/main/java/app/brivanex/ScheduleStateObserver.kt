package app.brivanex

import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * Fills the pre-heater schedule page from loaded NAV settings: each weekday row from its entry of
 * the weekly heater schedule and the daily row. Other states leave the page as it is; a missing
 * value shows as 0 and off.
 */
class ScheduleStateObserver(private val fragment: NavScheduleFragment) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        val settings = (state as? LoadedNavSettingsViewModelState)?.settings ?: return
        val b = fragment.fragmentBinding
        listOf(b.day1, b.day2, b.day3, b.day4, b.day5, b.day6, b.day7).forEachIndexed { index, row ->
            settings.weeklyHeaterSchedule?.getOrNull(index)?.let { day ->
                row.time1 = day.time1 ?: 0
                row.time1Enable = day.time1Enabled ?: false
                row.time2 = day.time2 ?: 0
                row.time2Enable = day.time2Enabled ?: false
            }
        }
        b.daily.time1 = settings.heaterDailyTime ?: 0
        b.daily.time1Enable = settings.heaterDailyEnabled ?: false
    }
}
