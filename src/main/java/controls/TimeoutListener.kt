package controls

/** What a TimeoutImageButton and its TimeoutTimer report about one touch. */
interface TimeoutListener {
    fun onTap()

    fun onCancel()

    fun onHold()

    fun onTimeout()
}
