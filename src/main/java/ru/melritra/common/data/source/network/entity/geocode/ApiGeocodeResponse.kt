/*
 * Network geocode reply holding an optional short string, null when missing.
 */
package ru.melritra.common.data.source.network.entity.geocode

import kotlinx.serialization.Serializable

@Serializable
data class ApiGeocodeResponse(
    val short: String? = null
)
