/*
 * Drives ControlButtonsView under Robolectric by sending synthetic touch events straight to its
 * buttons and moving the main looper's clock. Meanwhile the callback appends each call to calls as
 * a string, so each test checks both which callbacks fired and in what order.
 */
package ru.melritra.ui.views.buttons

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import controls.ButtonCallback
import controls.ButtonEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melritra.connect.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControlButtonsViewTest {
    private val calls = mutableListOf<String>()
    private val view = ControlButtonsView(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().addAttribute(R.attr.hideOptionButtons, "false").build(),
    ).apply {
        setCallback(object : ButtonCallback {
            override fun onPress(event: ButtonEvent) { calls += "press $event" }
            override fun onClick(event: ButtonEvent) { calls += "click $event" }
            override fun onLongPress(command: Int, event: ButtonEvent) { calls += "hold $command $event" }
            override fun onPanelToggle(opened: Boolean) { calls += "toggle $opened" }
            override fun onRelease(command: Int, event: ButtonEvent) { calls += "command $command $event" }
        })
    }

    /**
     * Both event times are 0 and the touch point is the button's corner; the event goes to the
     * button itself, bypassing the parent layout.
     */
    private fun touch(button: View, action: Int) =
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due, so delayed hold
     * work fires without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun holdingAnOptionButtonToTheTimeoutSendsItsCommand() {
        view.topLeftCommand = 23
        touch(view.topLeftButton, MotionEvent.ACTION_DOWN)
        idle(1300)
        touch(view.topLeftButton, MotionEvent.ACTION_UP)
        // 1300 ms runs past the hold timeout, so the sequence ends in onRelease with the command
        // 23 set above.
        assertEquals(listOf("hold 23 TOP_LEFT", "press TOP_LEFT", "command 23 TOP_LEFT"), calls)
    }

    @Test
    fun releasingAHoldEarlyCancelsIt() {
        touch(view.mainRightButton, MotionEvent.ACTION_DOWN)
        idle(500)
        touch(view.mainRightButton, MotionEvent.ACTION_UP)
        idle(1000)
        // No command is set, yet the right button reports 1. The 1500 ms since touch down outlast
        // the first test's 1300, so the missing command entry shows that the early release
        // cancelled it.
        assertEquals(listOf("hold 1 RIGHT", "press RIGHT"), calls)
    }

    @Test
    fun tappingTheCentreOpensThePanelsAndClicks() {
        touch(view.mainCenterButton, MotionEvent.ACTION_DOWN)
        touch(view.mainCenterButton, MotionEvent.ACTION_UP)
        assertEquals(listOf("toggle true", "click CENTER"), calls)
    }

    @Test
    fun aTouchTheSystemCancelsIsNoTap() {
        touch(view.mainCenterButton, MotionEvent.ACTION_DOWN)
        touch(view.mainCenterButton, MotionEvent.ACTION_CANCEL)
        // Unlike a tap, which reports a toggle and a click, a cancelled touch leaves only the
        // press.
        assertEquals(listOf("press CENTER"), calls)
    }
}
