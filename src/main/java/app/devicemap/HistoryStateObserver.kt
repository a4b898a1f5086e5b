package app.devicemap

import android.view.View
import app.concurrent.DateUtils
import app.events.getEventRank
import app.history.DateHeaderItem
import app.history.EventItem
import app.resources.StringResources
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.history.HistoryErrorViewModelState
import ru.melritra.common.viewModel.history.HistoryViewModelState
import ru.melritra.common.viewModel.history.LoadedHistoryPageViewModelState
import ru.melritra.common.viewModel.history.LoadingHistoryViewModelState

class HistoryStateObserver(
    private val fragment: HistoryFragment2
) : Function1<HistoryViewModelState, Unit> {

    override fun invoke(state: HistoryViewModelState) {
        with(fragment.fragmentBinding) {
            // Both indicators are cleared before handling the state, so only the loading state
            // shows the loading view again.
            swipeRefresh?.isRefreshing = false
            loadingView?.visibility = View.GONE
            when (state) {
                is HistoryErrorViewModelState -> {
                    when {
                        state.code != null -> {
                            DateUtils.showErrorCode(fragment, state.code)
                        }

                        !state.message.isNullOrEmpty() -> {
                            val device = fragment.getAppViewModel().currentDevice
                            val title = device?.name ?: fragment.getString(StringResources.error_label)
                            DateUtils.showErrorMessage(fragment, title, state.message!!)
                        }
                    }
                }
                is LoadingHistoryViewModelState ->
                    fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
                is LoadedHistoryPageViewModelState -> if (state.events.isNotEmpty()) {
                    val items = arrayListOf<Any>()
                    fragment.isLoading = false
                    // Headers and events share one position counter; events point at their header's position
                    var position = 0
                    var headerPosition = 0
                    var date = ""
                    for (event in state.events) {
                        // Events ranked 0 or lower are skipped only while a context is attached.
                        if (fragment.context != null
                            && event is DeviceEvent
                            && event.getEventRank(fragment.context!!) <= 0) continue

                        // Consecutive same-day events share one header, and events store their
                        // header's position. Two events on one day followed by one on the next
                        // give header 0, events at 1 and 2, header 3 and an event at 4.
                        val text = DateUtils.format(event.created, "dd MMMM yyyy", true)
                        if (text != date) {
                            headerPosition = position
                            date = text
                            items += DateHeaderItem(headerPosition, date)
                            position++
                        }
                        items += EventItem(headerPosition, event)
                        position++
                    }
                    // The adapter gets a fresh copy of items.
                    fragment.getHistoryAdapter().items = ArrayList(items)
                    fragment.getHistoryAdapter().notifyDataSetChanged()
                }
            }
        }
    }
}
