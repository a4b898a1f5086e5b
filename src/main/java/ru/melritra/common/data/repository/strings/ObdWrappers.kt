/*
 * Serializable holder for the OBD code map stored as JSON, empty by default.
 */
package ru.melritra.common.data.repository.strings

import kotlinx.serialization.Serializable

@Serializable
internal data class ObdWrappers(val codes: Map<String, String> = emptyMap())
