/*
 * A no-argument function object that returns null on every call.
 */
package gesture

object NullProvider : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
