/*
 * Maps an updates response: every status in stats is mapped under its original key, and time
 * passes through unchanged.
 */
package ru.melritra.common.data.mappers.updates

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesResponse
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesResponse

class UpdatesResponseMapper(additionalTelemetryType: AdditionalTelemetryType) : Mapper<ApiUpdatesResponse, UpdatesResponse> {
    /**
     * One AlarmStatusMapper is built per response mapper, with its telemetry type; a null stats
     * gives a null status map.
     */
    private val statusMapper = AlarmStatusMapper(additionalTelemetryType)

    override fun transform(data: ApiUpdatesResponse) = UpdatesResponse(
        status = data.stats?.mapValues { statusMapper.transform(it.value) },
        time = data.time,
    )
}
