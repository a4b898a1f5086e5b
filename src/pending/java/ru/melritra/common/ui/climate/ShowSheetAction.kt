/*
 * A no-argument function object. Each call launches b on the given t1_2 object in the given scope
 * and returns without waiting.
 */
package ru.melritra.common.ui.climate

import app.format.t1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: t1_2,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.b()
        }
    }
}
