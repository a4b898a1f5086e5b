/*
 * Holds one track record as kotlinx.serialization decodes it from network JSON, with an optional
 * list of ApiTrackPoint entries.
 */
package ru.melritra.common.data.source.network.entity.track

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes, and property
 * names are used as the JSON keys unchanged.
 */
@Serializable
data class ApiTrack(
    val id: Long? = null,
    val dev_id: Long? = null,
    val start: Long? = null,
    val end: Long? = null,
    val len: Float? = null,
    val speed: Float? = null,
    val start_x: Double? = null,
    val end_x: Double? = null,
    val start_y: Double? = null,
    val end_y: Double? = null,
    val alarm: Int? = null,
    val closed: Int? = null,
    val last_items: List<ApiTrackPoint>? = null,
    val items: List<ApiTrackPoint>? = null
)
