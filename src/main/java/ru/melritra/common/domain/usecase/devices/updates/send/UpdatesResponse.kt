package ru.melritra.common.domain.usecase.devices.updates.send

import ru.melritra.common.data.source.network.entity.updates.ApiTime
import ru.melritra.common.domain.entity.updates.AlarmStatus

/** The statuses of /api/updates by device id, and each device's last online/command/setting times. */
data class UpdatesResponse(
    val status: Map<Long, AlarmStatus>?,
    val time: Map<Long, ApiTime>?,
)
