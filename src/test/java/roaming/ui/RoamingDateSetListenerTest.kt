/*
 * Checks that RoamingDateSetListener refuses an end date less than two days after the start date.
 * The fragment is given a start of tomorrow and an end two days after that. The listener is then
 * fed the day right after the start, and the fragment's end date must stay as it was.
 */
package roaming.ui

import android.app.Application
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoamingDateSetListenerTest {
    @Test
    fun endDateLessThanTwoDaysAfterTheStartIsRefused() {
        val fragment = RoamingFragment()
        fragment.calendarSince = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val defaultEnd = (fragment.calendarSince.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 2) }
        fragment.calendarTo = defaultEnd
        // This day is only one day after the start, one short of the two days the end date needs.
        val nextDay = (fragment.calendarSince.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }

        RoamingDateSetListener(fragment, 0).onDateSet(
            null, nextDay.get(Calendar.YEAR), nextDay.get(Calendar.MONTH), nextDay.get(Calendar.DAY_OF_MONTH)
        )

        // assertSame checks that calendarTo still holds the very Calendar object set above, so the
        // refused date did not replace it.
        assertSame(defaultEnd, fragment.calendarTo)
    }
}
