/*
 * Holds the handle and background colors of a text selection as one value.
 */
package gesture

import androidx.compose.ui.graphics.Color

data class SelectionColors(
    val selectionHandleColor: Color,
    val selectionBackgroundColor: Color
)
