/*
 * Device command request with an optional climate temperature; only the nested Params is marked
 * serializable.
 */
package ru.melritra.common.data.source.network.entity.command

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.melritra.common.domain.base.BaseRequest

class ApiSendCommandRequest(
    val deviceId: Long,
    val command: Int,
    val params: Params?,
) : BaseRequest {
    @Serializable
    data class Params(
        @SerialName("climate_temp")
        val climateTemp: Int?,
    )

    /**
     * Always returns true, so no bounds are checked on deviceId, command or climateTemp.
     */
    override fun validate(): Boolean {
        return true
    }
}
