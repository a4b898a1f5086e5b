package controls

/** What a ControlButtonsView reports about its buttons to the screen that hosts it. */
interface ButtonCallback {
    /** A hold ended without its command (a cancelled hold, or just before the command goes). */
    fun onPress(event: ButtonEvent)

    /** A short tap. */
    fun onClick(event: ButtonEvent)

    /** A hold began: its command runs if the hold lasts to the timeout. */
    fun onLongPress(command: Int, event: ButtonEvent)

    /** The option panels are about to open (true) or close (false). */
    fun onPanelToggle(opened: Boolean)

    /** A hold reached the timeout: send the command. */
    fun onRelease(command: Int, event: ButtonEvent)
}
