/*
 * Serializable heater state whose fields all default to null, so any field missing from the input
 * decodes as null.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class Heater(
    val power: Int? = null,
    val voltage: Float? = null,
    val flame: Boolean? = null,
    val temperature: Int? = null,
    val errorsMessage: String? = null,
    val errorsHexMessage: String? = null,
)
