/*
 * Decodes an updates payload of optional Long-keyed maps and an optional lenta list, all null when
 * absent, while ts falls back to -1 if missing.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaItem

@Serializable
data class ApiUpdatesResponse(
    val stats: Map<Long, ApiAlarmStatus>? = null,
    val lenta: List<ApiLentaItem>? = null,
    val ucr: Map<Long, Int>? = null,
    val time: Map<Long, ApiTime>? = null,
    val ts: Long = -1L
)
