package ru.melritra.common.viewModel.updates

import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.updates.AlarmStatus

// Getter-call forms of UpdatesViewModel's properties, as its callers write them.

fun UpdatesViewModel.getTrackPoints(): List<Point> = trackPoints

fun UpdatesViewModel.getLastStatus(): AlarmStatus? = lastStatus
