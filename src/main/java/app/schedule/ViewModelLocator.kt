package app.schedule

import ru.melritra.common.domain.entity.settings.AutostartDaySettings
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView

/**
 * The day-row savers: each copies one slot field of a schedule row into that day's settings. They
 * run as the row's change handler. The other names the handlers use (bindDay*, saveDay*, bindStartTime, ...)
 * are imported from here under an alias.
 */
object ViewModelLocator {
    fun syncTime1(row: AutostartScheduleView, day: AutostartDaySettings) { day.time1 = row.time1 }
    fun syncTime1Enable(row: AutostartScheduleView, day: AutostartDaySettings) { day.time1Enabled = row.time1Enable }
    fun syncTime2(row: AutostartScheduleView, day: AutostartDaySettings) { day.time2 = row.time2 }
    fun syncTime2Enable(row: AutostartScheduleView, day: AutostartDaySettings) { day.time2Enabled = row.time2Enable }
}

fun AutostartScheduleView.syncTime1(day: AutostartDaySettings) = ViewModelLocator.syncTime1(this, day)
fun AutostartScheduleView.syncTime1Enable(day: AutostartDaySettings) = ViewModelLocator.syncTime1Enable(this, day)
fun AutostartScheduleView.syncTime2(day: AutostartDaySettings) = ViewModelLocator.syncTime2(this, day)
fun AutostartScheduleView.syncTime2Enable(day: AutostartDaySettings) = ViewModelLocator.syncTime2Enable(this, day)
