/*
 * Pages HistoryFragment2's list on scrolling. Every scroll hides the detail sheet. Once the last
 * visible position is within collapsedState of the item count and no load is pending, it loads the
 * next page with the fragment's current filters and marks loading, even without a device.
 */
package app.devicemap

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HistoryScrollListener2(
    private val fragment: HistoryFragment2
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        fragment.pendingScroll = fragment.layoutManager.itemCount
        val maxScroll = fragment.layoutManager.findLastVisibleItemPosition()
        if (!fragment.isLoading && fragment.pendingScroll <= maxScroll + fragment.collapsedState) {
            fragment.getAppViewModel().currentDevice?.run { fragment.getHistoryViewModel().load(this, fragment.eventFilters) }
            fragment.isLoading = true
        }
    }
}
