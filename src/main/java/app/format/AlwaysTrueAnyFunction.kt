/*
 * A singleton predicate that accepts any argument, null included, and always returns true.
 */
package app.format

internal object AlwaysTrueAnyFunction : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = true

}
