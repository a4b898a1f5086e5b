/*
 * Supplies a zero Dimension, built with Dimension.of(0), on each invocation.
 */
package app.format

import unit.Dimension

internal object DefaultValueSupplier : Function0<Dimension> {
    override fun invoke(): Dimension = Dimension.of(0)
}
