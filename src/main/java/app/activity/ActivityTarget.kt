package app.activity

/** Something held for an activity that lets go of it when the activity ends. */
interface ActivityTarget {
    fun release()
}
