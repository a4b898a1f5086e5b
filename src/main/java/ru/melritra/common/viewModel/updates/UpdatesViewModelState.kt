package ru.melritra.common.viewModel.updates

import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.updates.AlarmStatus

/** The device's status as the control screens show it. */
sealed class StatusViewModelState

data class UpdatesStatusReceivedViewModelState(val status: AlarmStatus?, val fromCache: Boolean) : StatusViewModelState()

data class UpdatesErrorViewModelState(val code: Int?, val exception: Throwable?) : StatusViewModelState()

/** A command: sent to the server, then its result from the alarm. */
sealed class CommandViewModelState

data class CommandSentViewModelState(val result: Boolean, val command: Int, val errorMessage: String?) : CommandViewModelState()

data class CommandSentResultViewModelState(val commandResult: CommandResult) : CommandViewModelState()

/** The current track drawn on the map. */
sealed class CurrentTrackViewModelState

class NoTrackViewModelState : CurrentTrackViewModelState()

data class UpdatedTrackViewModelState(val points: List<Point>) : CurrentTrackViewModelState()
