package ru.melritra.common.di

import kotlinx.serialization.json.Json

// Getter-call form of JsonProvider's parser, as the network data source writes it.

fun JsonProvider.getJsonParser(): Json = jsonParser
