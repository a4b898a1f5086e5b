package ru.melritra.common.ui.climate

import app.format.t1_2
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each tap launches the same bottomSheetState.b() call as ShowSheetAction, without waiting for it.
 */
private suspend fun PointerInputScope.handleTaps(
    coroutineScope: CoroutineScope,
    bottomSheetState: t1_2
) {
    detectTapGestures(onTap = {
        coroutineScope.launch {
            bottomSheetState.b()
        }
    })
}
