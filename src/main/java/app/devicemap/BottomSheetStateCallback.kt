/*
 * Forwards each bottom-sheet state change reported by BottomSheetBehavior to the owning
 * HistoryFragment.
 */
package app.devicemap

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateCallback(
    private val fragment: HistoryFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Slide offsets are not tracked.
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Stores the raw BottomSheetBehavior constant, such as STATE_EXPANDED or STATE_COLLAPSED.
        fragment.sheetState = newState
    }
}
