package app.pin

/**
 * Пустой callback.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
