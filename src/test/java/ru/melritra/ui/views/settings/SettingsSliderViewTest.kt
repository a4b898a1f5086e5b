/*
 * Builds a slider from attributes with koef 10, a range of 0.5 to 3.0, a shown sign and the
 * postfix V. It checks how values map onto the bar's integer steps and onto the text.
 */
package ru.melritra.ui.views.settings

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melritra.connect.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsSliderViewTest {
    private fun slider() = SettingsSliderView(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.koef, "10")
            .addAttribute(R.attr.minValue, "0.5")
            .addAttribute(R.attr.max, "3.0")
            .addAttribute(R.attr.showSign, "true")
            .addAttribute(R.attr.valuePostfix, " V")
            .build(),
    )

    @Test
    fun valueIsScaledByTheCoefficientAndShownWithSign() {
        val slider = slider()
        // (3.0 − 0.5) × 10 = 25 steps.
        assertEquals(25, slider.valueBar.max)
        slider.value = 1.2f
        // (1.2 − 0.5) × 10 = 7, and reading the value back gives 7 / 10 + 0.5 = 1.2.
        assertEquals(7, slider.valueBar.progress)
        assertEquals(1.2f, slider.value, 0.001f)
        assertEquals("+1.2 V", slider.valueText.text.toString())
    }

    @Test
    fun movingTheBarReportsTheChange() {
        val slider = slider()
        var changed = false
        slider.onChanged = { changed = true }
        // Setting progress from code is enough to fire onChanged; 10 steps give 10 / 10 + 0.5 =
        // 1.5.
        slider.valueBar.progress = 10
        assertTrue(changed)
        assertEquals(1.5f, slider.value, 0.001f)
        assertEquals("+1.5 V", slider.valueText.text.toString())
    }
}
