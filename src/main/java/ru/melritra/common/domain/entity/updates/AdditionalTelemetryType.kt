package ru.melritra.common.domain.entity.updates

/** Which extra telemetry block a device sends besides the base status. */
enum class AdditionalTelemetryType { NONE, BASE, CAMPER, ELECTRO }
