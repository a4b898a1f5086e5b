/*
 * Serializable reply whose appealId stays null when the field is absent.
 */
package ru.melritra.common.data.source.network.entity.support

import kotlinx.serialization.Serializable

@Serializable
data class AppealResponse(val appealId: String? = null)
