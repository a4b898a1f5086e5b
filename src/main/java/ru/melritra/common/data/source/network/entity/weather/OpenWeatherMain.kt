/*
 * Serializable model for the nested main object; temp stays null when absent.
 */
package ru.melritra.common.data.source.network.entity.weather

import kotlinx.serialization.Serializable

@Serializable
data class OpenWeatherMain(
    val temp: Float? = null
)
