package ru.melritra.common.data.source.network.entity.track

import kotlinx.serialization.Serializable

/**
 * Ответ API с текущим треком.
 */
@Serializable
data class ApiCurrentTrackResponse(
    val track: ApiTrack? = null,
    val ts: Long = -1L,
    val status: String? = null,
)
