package ru.melritra.common.di

import kotlinx.serialization.json.Json

/** The one JSON parser of the app: server replies, caches and request bodies. */
object JsonProvider {
    val jsonParser = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }
}
