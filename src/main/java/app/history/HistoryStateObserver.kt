/*
 * Maps each history loading state onto the fragment. A load in progress sets the loading flag and
 * shows the spinner. No history clears the flag and hides the spinner. A loaded page clears the
 * flag, stops the swipe-refresh animation and may replace the list contents.
 */
package app.history

import android.view.View
import ru.melritra.common.viewModel.history.HistoryViewModelState
import ru.melritra.common.viewModel.history.LoadedHistoryPageViewModelState
import ru.melritra.common.viewModel.history.LoadingHistoryViewModelState
import ru.melritra.common.viewModel.history.NoHistoryViewModelState

class HistoryStateObserver(
    private val fragment: HistoryFragment,
) : (HistoryViewModelState) -> Unit {
    override fun invoke(state: HistoryViewModelState) {
        when (state) {
            is LoadingHistoryViewModelState -> {
                fragment.loadingHistory = true
                fragment.fragmentBinding.loading.visibility = View.VISIBLE
            }
            is NoHistoryViewModelState -> {
                fragment.loadingHistory = false
                fragment.fragmentBinding.loading.visibility = View.GONE
            }
            is LoadedHistoryPageViewModelState -> {
                fragment.loadingHistory = false
                fragment.fragmentBinding.swipeRefresh?.isRefreshing = false
                // The spinner is hidden only once the view model holds some history; otherwise it
                // keeps its current visibility.
                if (fragment.bluetoothViewModel.history.isNotEmpty())
                    fragment.fragmentBinding.loading.visibility = View.GONE
                // An empty page leaves the shown list untouched. A non-empty page is copied into a
                // new ArrayList, and the whole list is redrawn.
                if (state.events.isNotEmpty())
                fragment.adapter?.apply {
                    events = ArrayList(state.events)
                    notifyDataSetChanged()
                }
            }
            else -> Unit
        }
    }

}
