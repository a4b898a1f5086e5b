/*
 * Checks how TpmsView colours one pressure label across the bands, and how TpmsUpdateJob tints the
 * wheels image while a tyre reads low. Each test reuses one view and one label, so every step
 * overwrites the last.
 */
package ru.melritra.ui.views.tpms

import android.app.Application
import android.graphics.Typeface
import android.widget.TextView
import app.tpms.TpmsUpdateJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melritra.connect.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TpmsViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val view = TpmsView(context)
    private val text = TextView(context)

    @Test
    fun colourFollowsThePressureBands() {
        view.showPressure(text, 0.8f)
        // 0.8 falls in the red band, which also turns the text bold.
        assertEquals(context.getColor(R.color.pandora_red_color), text.currentTextColor)
        assertEquals(Typeface.BOLD, text.typeface.style)
        view.showPressure(text, 1.0f)
        assertEquals(context.getColor(R.color.pandora_orange_color), text.currentTextColor)
        view.showPressure(text, 2.2f)
        assertEquals(context.getColor(R.color.main_color), text.currentTextColor)
        // Back in the normal band the typeface may be null, which counts as normal here.
        assertEquals(Typeface.NORMAL, text.typeface?.style ?: Typeface.NORMAL)
    }

    @Test
    fun wheelsAreMarkedWhileATyreIsLow() = runBlocking {
        view.tmpsFrontLeft = 2.2f
        view.tmpsBackRight = 1.2f
        TpmsUpdateJob(view, context).invoke(this)
        // 1.2 at the back right is enough for a colour filter; raising it to 2.1 with a fresh job
        // clears the filter.
        assertNotNull(view.wheelsImage.colorFilter)
        view.tmpsBackRight = 2.1f
        TpmsUpdateJob(view, context).invoke(this)
        assertNull(view.wheelsImage.colorFilter)
    }
}
