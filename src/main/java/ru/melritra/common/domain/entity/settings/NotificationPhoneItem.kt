/*
 * Serializable notification entry pairing an optional phone number with optional boolean arrays of
 * call and SMS flags.
 */
package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPhoneItem(
    var phoneNumber: String? = null,
    var callEnabledArray: BooleanArray? = null,
    var smsEnabledArray: BooleanArray? = null
) {


}
