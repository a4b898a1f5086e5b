package callbacks

/** The change callback of the settings views. */
typealias Callback2 = () -> Unit
