/*
 * Tests AutostartScheduleView alone under Robolectric, with a plain Application. row() builds a
 * view whose onChanged handler copies both time slots and their enabled flags into an
 * AutostartDaySettings through ViewModelLocator. Each test acts on the view and then reads the day
 * object.
 */
package ru.melritra.feature.settings.ui.device.autostart.tabs.views

import android.app.Application
import app.schedule.ViewModelLocator
import feature.autostart.AutostartTimeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melritra.common.domain.entity.settings.AutostartDaySettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutostartScheduleViewTest {
    /** A row whose change handler copies it into [day], as the autostart tabs' day handlers do. */
    private fun row(day: AutostartDaySettings) =
        AutostartScheduleView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build()).apply {
            onChanged = {
                ViewModelLocator.syncTime1(this, day)
                ViewModelLocator.syncTime1Enable(this, day)
                ViewModelLocator.syncTime2(this, day)
                ViewModelLocator.syncTime2Enable(this, day)
            }
        }

    @Test
    fun tappingASlotEnablesItInTheDaySettings() {
        val day = AutostartDaySettings()
        val row = row(day)
        // Clicking slot 2 enables only that slot, and full alpha is how the enabled slot is drawn.
        row.time2View.performClick()
        assertEquals(true, day.time2Enabled)
        assertEquals(false, day.time1Enabled)
        assertEquals(1f, row.time2View.alpha)
    }

    @Test
    fun aPickedTimeIsSavedAsMinutesSinceMidnight() {
        val day = AutostartDaySettings()
        val row = row(day)
        // The listener is called with a null picker; 7:30 is stored as 7 * 60 + 30 = 450 minutes,
        // and the label is zero-padded as 07:30.
        AutostartTimeListener(row, AutostartTimeListener.TIME2).onTimeSet(null, 7, 30)
        assertEquals(450, day.time2)
        assertEquals("07:30", row.time2View.text.toString())
    }
}
