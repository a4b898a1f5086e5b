/*
 * Checks that the DMS sensor adapter turns a list of flags into the one-based numbers of the
 * raised ones. setDmsState returns true when some flags are raised and false for an all-false
 * list.
 */
package app.dms

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DmsSensorsAdapterTest {
    private val adapter = DmsSensorsAdapter(RuntimeEnvironment.getApplication())

    @Test
    fun triggeredSensorsAreListedByTheirOneBasedNumber() {
        // Indexes 1 and 9 are true, so the numbers 2 and 10 are expected.
        val state = List(10) { it == 1 || it == 9 }
        assertTrue(adapter.setDmsState(state))
        assertEquals(listOf(2, 10), adapter.numbers)
        // All-false input also empties the list.
        assertFalse(adapter.setDmsState(List(10) { false }))
        assertEquals(0, adapter.itemCount)
    }
}
