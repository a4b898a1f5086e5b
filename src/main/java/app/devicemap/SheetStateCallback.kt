/*
 * Records each state change of HistoryFragment2's bottom sheet in its sheetState field; sliding is
 * ignored.
 */
package app.devicemap

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback(
    private val fragment: HistoryFragment2
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.sheetState = newState
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
