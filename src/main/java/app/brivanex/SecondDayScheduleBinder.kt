/*
 * Copies the second entry of the parent settings fragment's weekly heater schedule into the day2
 * view of the owning schedule fragment. The parent must be a NavBrivanexSettingsFragment or the
 * cast throws. If navSettings or the schedule is null, nothing is synced.
 */
package app.brivanex

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

class SecondDayScheduleBinder(
    private val owner: NavScheduleFragment
) : () -> Unit {

    /**
     * Each of the four sync steps repeats the whole lookup. So a step is skipped on its own if the
     * value reads as null at that moment. get(1) requires the schedule to hold at least two
     * entries.
     */
    override fun invoke() {
        (owner.requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.weeklyHeaterSchedule?.get(
            1
        )?.let {
            ViewModelLocator.syncTime1Enable(owner.fragmentBinding.day2, it)
        }
        (owner.requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.weeklyHeaterSchedule?.get(
            1
        )?.let {
            ViewModelLocator.syncTime1(owner.fragmentBinding.day2, it)
        }
        (owner.requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.weeklyHeaterSchedule?.get(
            1
        )?.let {
            ViewModelLocator.syncTime2(owner.fragmentBinding.day2, it)
        }
        (owner.requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.weeklyHeaterSchedule?.get(
            1
        )?.let {
            ViewModelLocator.syncTime2Enable(owner.fragmentBinding.day2, it)
        }
    }
}
