/*
 * A singleton predicate that returns true for every argument, null included.
 */
package app.format

internal object AlwaysTrueFunction : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?) = true
}
