package app.backpress

/** A page that may consume the back press before its host does; true when it did. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
