/*
 * Invoking the binder calls ViewModelLocator four times, pushing time 1, its enable flag, time 2
 * and its enable flag from one schedule entry into the day6 binding, in that order.
 */
package app.brivanex

import app.schedule.ViewModelLocator
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

// Syncs the day 6 view with entry 5 of the weekly heater schedule.
class ScheduleDay6Binder(val host: NavScheduleFragment): () -> Unit
{
    override fun invoke()
    {
        // Every sync fetches the parent and reads entry 5 again, so a null navSettings or schedule
        // skips that sync without failing, while a parent of another type throws.
        val fra = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra.navSettings?.weeklyHeaterSchedule?.get(5)?.let { ViewModelLocator.syncTime1(host.fragmentBinding.day6, it) }
        val fra2 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra2.navSettings?.weeklyHeaterSchedule?.get(5)?.let { ViewModelLocator.syncTime1Enable(host.fragmentBinding.day6, it) }
        val fra3 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra3.navSettings?.weeklyHeaterSchedule?.get(5)?.let { ViewModelLocator.syncTime2(host.fragmentBinding.day6, it) }
        val fra4 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra4.navSettings?.weeklyHeaterSchedule?.get(5)?.let { ViewModelLocator.syncTime2Enable(host.fragmentBinding.day6, it) }
        return Unit
    }
}
