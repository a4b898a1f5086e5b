/*
 * Records each bottom sheet state change in the fragment's bottomSheetState so other code can read
 * it; slide offsets are ignored.
 */
package app.control2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(private val fragment: DeviceControlFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.bottomSheetState = newState
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
