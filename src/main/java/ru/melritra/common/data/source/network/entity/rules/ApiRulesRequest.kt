/*
 * Holds a device id and an optional mobileId; validate returns true even when mobileId is null.
 */
package ru.melritra.common.data.source.network.entity.rules

import ru.melritra.common.domain.base.BaseRequest

data class ApiRulesRequest(val deviceId: Long, val mobileId: String?) : BaseRequest {
    override fun validate() = true
}
