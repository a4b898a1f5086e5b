package app.devicemap

import app.history.HistoryAdapter
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel

// The getter-call forms in which the history screen's helpers read its parts.

fun HistoryFragment2.getAppViewModel(): ApplicationViewModel = appViewModel

fun HistoryFragment2.getHistoryViewModel(): HistoryViewModel = historyVM

fun HistoryFragment2.getHistoryAdapter(): HistoryAdapter = adapter
