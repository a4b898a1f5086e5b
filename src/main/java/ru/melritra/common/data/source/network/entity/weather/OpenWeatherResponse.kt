/*
 * Top-level response model; main and cod each decode as null when missing.
 */
package ru.melritra.common.data.source.network.entity.weather

import kotlinx.serialization.Serializable

@Serializable
data class OpenWeatherResponse(
    val main: OpenWeatherMain? = null,
    val cod: Int? = null
)
