package app.activity

/** Carries a screen to a listener that acts on it (the keyboard listener of the login screen). */
interface FragmentHolder {
    val target: Any
}
