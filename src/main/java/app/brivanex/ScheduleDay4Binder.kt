package app.brivanex

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

// Syncs the day 4 view with entry 3 of the weekly heater schedule.
class ScheduleDay4Binder(val host: NavScheduleFragment): () -> Unit
{
    override fun invoke()
    {
        // Throws if the host has no parent fragment or the parent is not the brivanex settings
        // screen. A null navSettings or schedule skips every sync below.
        val fra = host.requireParentFragment() as NavBrivanexSettingsFragment
        // The index is the day minus one, so day 4 reads entry 3.
        fra.navSettings?.weeklyHeaterSchedule?.get(3)?.let { ViewModelLocator.syncTime1(host.fragmentBinding.day4, it) }
        val fra2 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra2.navSettings?.weeklyHeaterSchedule?.get(3)?.let { ViewModelLocator.syncTime1Enable(host.fragmentBinding.day4, it) }
        val fra3 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra3.navSettings?.weeklyHeaterSchedule?.get(3)?.let { ViewModelLocator.syncTime2(host.fragmentBinding.day4, it) }
        val fra4 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra4.navSettings?.weeklyHeaterSchedule?.get(3)?.let { ViewModelLocator.syncTime2Enable(host.fragmentBinding.day4, it) }
        return Unit
    }
}
