/*
 * Carries offering form fields between screens by encoding the whole object as one JSON string
 * under OFFERING_DATA_KEY in an Android Bundle, and fromBundle decodes it back with the same
 * parser and key.
 */
package ru.melritra.feature.profile.models

import android.os.Bundle
import kotlinx.serialization.Serializable
import ru.melritra.common.di.JsonProvider

@Serializable
data class OfferingData(
    val tariffTitle: String = " ",
    val imageList: ArrayList<String> = arrayListOf(),
    var phone: String = " ",
    var email: String = " ",
    var password: String = " ",
    var marks: String = " ",
    val vin: String = " "
) {
    companion object {
        val DEFAULT = OfferingData()
        fun fromBundle(bundle: Bundle?): OfferingData {
            return if (bundle == null) {
                DEFAULT
            } else {
                JsonProvider.jsonParser.decodeFromString(
                    serializer(),
                    bundle.getString(OFFERING_DATA_KEY) ?: return DEFAULT
                )
            }
        }
    }
    fun toBundle(): Bundle{
        return Bundle().apply {
            putString(OFFERING_DATA_KEY, JsonProvider.jsonParser.encodeToString(serializer(), this@OfferingData))
        }
    }
}

const val OFFERING_DATA_KEY = "OFFERING_DATA_KEY"
