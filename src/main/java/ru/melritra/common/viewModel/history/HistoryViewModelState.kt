/*
 * Defines the four states of the history feed: nothing loaded, a page loading, every event loaded
 * so far, and an error with the optional code and message.
 */
package ru.melritra.common.viewModel.history

import ru.melritra.common.domain.entity.events.BaseEvent

/** A page of the event history. */
sealed class HistoryViewModelState

class NoHistoryViewModelState : HistoryViewModelState()

class LoadingHistoryViewModelState : HistoryViewModelState()

data class LoadedHistoryPageViewModelState(val events: List<BaseEvent> = emptyList()) : HistoryViewModelState()

data class HistoryErrorViewModelState(val code: Int?, val message: String?) : HistoryViewModelState()
