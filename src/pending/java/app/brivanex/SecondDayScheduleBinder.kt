package app.brivanex

import viewmodel.ViewModelLocator
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

class SecondDayScheduleBinder(
    private val owner: NavScheduleFragment
) : () -> Unit {

    /**
     * Index 1 of weeklyHeaterSchedule fills the day2 row. Each binding re-reads the parent's
     * navSettings, and a null at any step skips only that binding. The cast throws if the parent
     * fragment is another type.
     */
    override fun invoke() {
        (owner.requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.weeklyHeaterSchedule?.get(
            1
        )?.let {
            ViewModelLocator.bindDayEnabled(owner.fragmentBinding.day2, it)
        }
        (owner.requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.weeklyHeaterSchedule?.get(
            1
        )?.let {
            ViewModelLocator.bindDayStart(owner.fragmentBinding.day2, it)
        }
        (owner.requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.weeklyHeaterSchedule?.get(
            1
        )?.let {
            ViewModelLocator.bindDayEnd(owner.fragmentBinding.day2, it)
        }
        (owner.requireParentFragment() as NavBrivanexSettingsFragment).navSettings?.weeklyHeaterSchedule?.get(
            1
        )?.let {
            ViewModelLocator.bindDayMode(owner.fragmentBinding.day2, it)
        }
    }
}
