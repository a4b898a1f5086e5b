/*
 * Pairs a ts value with a device id; validate accepts any pair without checking either value.
 */
package ru.melritra.common.data.source.network.entity.track

import ru.melritra.common.domain.base.BaseRequest

data class ApiCurrentTrackRequest(val ts: Long, val deviceId: Long) : BaseRequest {
    override fun validate() = true
}
