/*
 * Loads the next page of history when the list is scrolled near its end, and hides the bottom
 * sheet on every scroll. A pending flag stops repeated requests until the delayed load finishes.
 */
package app.devicemap

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryScrollListener(private val fragment: HistoryFragment) : RecyclerView.OnScrollListener() {
    private var loadPending = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.run {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            itemCount = layoutManager.itemCount
            val lastVisibleItemPos: Int = layoutManager.findLastVisibleItemPosition()
            // loadPending is set before the coroutine starts and is cleared in finally, even on
            // cancellation, so each half-second wait leads to at most one load. Example: with a
            // threshold of 5 and 40 items, loading starts once the last visible position reaches
            // 35.
            if (!loadingMore && !loadPending && itemCount <= lastVisibleItemPos + scrollThreshold) {
                loadPending = true
                lifecycleScope.launch {
                    try {
                        delay(500)
                        bluetoothViewModel.loadHistory(false, false, 5)
                    } finally {
                        loadPending = false
                    }
                }
            }
        }
    }
}
