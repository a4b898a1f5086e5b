package nextbutton

/** Told by an image picker whether it holds as many photos as it takes. */
interface LoadingListener {
    /**
     * By default a full picker offers its Next button; one not yet full leaves the button as it
     * is, the way the photo steps' onResume does.
     */
    fun onFullChanged(full: Boolean) {
        if (full) setNextVisible(true)
    }

    /** Shows the picker screen's Next button; screens without one keep this no-op. */
    fun setNextVisible(visible: Boolean) {}
}
