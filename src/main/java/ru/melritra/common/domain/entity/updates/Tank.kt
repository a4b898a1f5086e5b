/*
 * Pairs an optional id with an optional Float value; either is null when absent.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class Tank(val id: Long? = null, val value: Float? = null)
