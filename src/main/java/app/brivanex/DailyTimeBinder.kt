package app.brivanex

import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment

// Copies the daily heater time and its enabled flag from the view into the settings.
class DailyTimeBinder(val host: NavScheduleFragment): () -> Unit
{
    override fun invoke()
    {
        // Values flow from the view into the settings. A null navSettings drops both values
        // silently, but a parent of another type throws.
        val fra = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra.navSettings?.heaterDailyTime = host.fragmentBinding.daily.time1
        val fra2 = host.requireParentFragment() as NavBrivanexSettingsFragment
        fra2.navSettings?.heaterDailyEnabled = host.fragmentBinding.daily.time1Enable
        return Unit
    }
}
