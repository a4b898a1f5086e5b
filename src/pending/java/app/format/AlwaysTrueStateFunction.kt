/*
 * A predicate over SheetValue that accepts every value by always returning true.
 */
package app.format

internal object AlwaysTrueStateFunction : Function1<SheetValue, Boolean> {
    override fun invoke(p1: SheetValue): Boolean = true
}
