package app.brivanex

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

// Syncs the day 7 view with entry 6 of the weekly heater schedule.
class ScheduleDay7Binder(val host: NavScheduleFragment): () -> Unit
{
    override fun invoke()
    {
        // requireParentFragment throws when the host has no parent. The cast throws for any parent
        // other than the brivanex settings screen.
        val fra = host.requireParentFragment() as NavBrivanexSettingsFragment
        // Day 7 maps to entry 6, the seventh entry counting from zero.
        fra.navSettings?.weeklyHeaterSchedule?.get(6)?.let { ViewModelLocator.syncTime1(host.fragmentBinding.day7, it) }
        val fra2 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra2.navSettings?.weeklyHeaterSchedule?.get(6)?.let { ViewModelLocator.syncTime1Enable(host.fragmentBinding.day7, it) }
        val fra3 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra3.navSettings?.weeklyHeaterSchedule?.get(6)?.let { ViewModelLocator.syncTime2(host.fragmentBinding.day7, it) }
        val fra4 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra4.navSettings?.weeklyHeaterSchedule?.get(6)?.let { ViewModelLocator.syncTime2Enable(host.fragmentBinding.day7, it) }
        return Unit
    }
}
