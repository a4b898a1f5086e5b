/*
 * Adapts the timing events of one touch (tap, cancel, hold, timeout) into ControlButtonsView's
 * static dispatches, with one listener class per ButtonEvent. Each subclass only fixes its event
 * and a lambda reading that button's command property, so the command is read again on every hold
 * and timeout instead of being captured at construction.
 */
package controls

import ru.melritra.ui.views.buttons.ControlButtonsView

/** Turns one button's touches into the view's dispatches, with the command the button holds now. */
open class ButtonListener(
    private val view: ControlButtonsView,
    private val event: ButtonEvent,
    private val command: () -> Int
) : TimeoutListener {
    override fun onTap() {
        // Only taps check isEnabled; cancel, hold and timeout dispatch whatever the enabled state.
        if (view.isEnabled) {
            view.callback?.onClick(event)
        }
    }

    override fun onCancel() = ControlButtonsView.dispatchPress(view, event)

    override fun onHold() = ControlButtonsView.dispatchLongPress(view, command(), event)

    override fun onTimeout() = ControlButtonsView.dispatchMainRelease(view, command(), event)
}

class LeftButtonListener(view: ControlButtonsView) :
    ButtonListener(view, ButtonEvent.LEFT, { view.leftCommand })

class RightButtonListener(view: ControlButtonsView) :
    ButtonListener(view, ButtonEvent.RIGHT, { view.rightCommand })

/** A tap on the centre button also opens or closes the option panels. */
class CenterButtonListener(private val view: ControlButtonsView) :
    ButtonListener(view, ButtonEvent.CENTER, { view.centerCommand }) {
    override fun onTap() {
        // The toggle runs before the click and without the isEnabled check, so a disabled view
        // still opens and closes its panels.
        ControlButtonsView.toggleButtonPanels(view)
        super.onTap()
    }
}

class TopLeftButtonListener(view: ControlButtonsView) :
    ButtonListener(view, ButtonEvent.TOP_LEFT, { view.topLeftCommand })

class TopRightButtonListener(view: ControlButtonsView) :
    ButtonListener(view, ButtonEvent.TOP_RIGHT, { view.topRightCommand })

class BottomLeftButtonListener(view: ControlButtonsView) :
    ButtonListener(view, ButtonEvent.BOTTOM_LEFT, { view.bottomLeftCommand })

class BottomRightButtonListener(view: ControlButtonsView) :
    ButtonListener(view, ButtonEvent.BOTTOM_RIGHT, { view.bottomRightCommand })
