/*
 * Holds an id and a device id; validate returns true for any values.
 */
package ru.melritra.common.data.source.network.entity.track

import ru.melritra.common.domain.base.BaseRequest

data class ApiGetTrackRequest(val id: Long, val deviceId: Long) : BaseRequest {
    override fun validate() = true
}
