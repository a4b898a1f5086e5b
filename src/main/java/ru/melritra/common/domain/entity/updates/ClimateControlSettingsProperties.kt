package ru.melritra.common.domain.entity.updates

// Property form of ClimateControlSettings.isAvailable(), as the buttons screen reads it.

val ClimateControlSettings.isAvailable: Boolean get() = isAvailable()
