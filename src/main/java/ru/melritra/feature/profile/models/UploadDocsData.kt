/*
 * Holds customer and system contact fields plus image entries for a document upload, serializable
 * with kotlinx.serialization and defaulting every string to a single space.
 */
package ru.melritra.feature.profile.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadDocsData(
    var fullName: String = " ",
    var customerEmail: String = " ",
    var customerPhone: String = " ",
    var systemId: String = " ",
    var systemPhone: String = " ",
    val images: ArrayList<String> = arrayListOf()
)
