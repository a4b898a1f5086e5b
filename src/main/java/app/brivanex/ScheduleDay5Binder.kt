package app.brivanex

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

// Syncs the day 5 view with entry 4 of the weekly heater schedule.
class ScheduleDay5Binder(val host: NavScheduleFragment): () -> Unit
{
    override fun invoke()
    {
        // The parent is looked up and cast again before each sync. It throws unless the host sits
        // inside the brivanex settings screen.
        val fra = host.requireParentFragment() as NavBrivanexSettingsFragment
        // Day 5 reads entry 4. A null entry skips the sync and leaves the view as it was.
        fra.navSettings?.weeklyHeaterSchedule?.get(4)?.let { ViewModelLocator.syncTime1(host.fragmentBinding.day5, it) }
        val fra2 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra2.navSettings?.weeklyHeaterSchedule?.get(4)?.let { ViewModelLocator.syncTime1Enable(host.fragmentBinding.day5, it) }
        val fra3 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra3.navSettings?.weeklyHeaterSchedule?.get(4)?.let { ViewModelLocator.syncTime2(host.fragmentBinding.day5, it) }
        val fra4 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra4.navSettings?.weeklyHeaterSchedule?.get(4)?.let { ViewModelLocator.syncTime2Enable(host.fragmentBinding.day5, it) }
        return Unit
    }
}
