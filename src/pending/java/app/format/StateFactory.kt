/*
 * Builds a SheetState from a restored value. It passes in the stored animation spec and callback,
 * then sets the density on the new state.
 */
package app.format

import animation.AnimationSpec
import unit.Density

internal class StateFactory(
    val density: Density,
    val colorScheme: AnimationSpec,
    val strings: Function1<Any?, Any?>
): Function1<Any?, SheetState> {
    override fun invoke(p1: Any?): SheetState {
        // The input must be a SheetValue; any other argument throws ClassCastException.
        val initial = p1 as SheetValue
        val k = SheetDefaults.spacing
        return SheetState(
            initial,
            colorScheme,
            strings
        ).apply {
            this.density = this@StateFactory.density
        }
    }
}
