package app.devicemap

import android.view.View
import app.history.DateHeaderItem
import app.history.EventItem
import app.concurrent.o0_2
import ru.melritra.common.viewModel.history.HistoryViewModelState
import ru.melritra.common.viewModel.history.LoadedHistoryPageViewModelState
import ru.melritra.common.viewModel.history.LoadingHistoryViewModelState
import ru.melritra.common.viewModel.history.NoHistoryViewModelState

internal class HistoryStateHandler(
    private val fragment: HistoryFragment
) : (HistoryViewModelState) -> Unit {

    override fun invoke(state: HistoryViewModelState) {
        // Headers and events share one running index, so each item's index matches its position in
        // the list.
        var index = 0
        if (state is LoadingHistoryViewModelState) {
            fragment.fragmentBinding.loadingView.visibility = View.VISIBLE
            fragment.loadingMore = true
        } else if (state is NoHistoryViewModelState) {
            fragment.fragmentBinding.loadingView.visibility = View.GONE
            fragment.loadingMore = false
        } else if (state is LoadedHistoryPageViewModelState) {
            val swipeRefreshLayout = fragment.fragmentBinding.swipeRefresh
            swipeRefreshLayout?.isRefreshing = false
            // The loading view stays visible while the view model's history is still empty.
            if (!fragment.bluetoothViewModel.history.isEmpty()) {
                fragment.fragmentBinding.loadingView.visibility = View.GONE
            }
            // An empty page leaves the adapter and loadingMore untouched, so earlier items stay
            // shown.
            if (!state.events.isEmpty()) {
                val list = buildList {
                    fragment.loadingMore = false
                    var lastDate = ""
                    var headerIndex = 0
                    // Events are grouped under a header item for each new day.
                    for (event in state.events) {
                        // A header is added whenever the date differs from the previous event's
                        // date, so events must arrive grouped by day. Two days give header 0,
                        // events 1–2 pointing to 0, then header 3 and event 4 pointing to 3.
                        val eventDate = o0_2.c3(event.created, "dd MMMM yyyy", true)
                        if (eventDate != lastDate) {
                            add(DateHeaderItem(index, eventDate))
                            headerIndex = index
                            index++
                            lastDate = eventDate
                        }
                        add(EventItem(headerIndex, event))
                        index++
                    }
                }
                val adapter = fragment.requireAdapter()
                // The adapter gets a full replacement list and a full redraw, not appended items.
                adapter.items = ArrayList(list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
