package ru.melritra.common.utils

import kotlinx.serialization.json.Json
import ru.melritra.common.base.Response

// Plain-call form of Exception.parseResponse, as part of the network data source calls it.
suspend fun parseResponse(ex: Exception, json: Json): Response.Error = ex.parseResponse(json)
