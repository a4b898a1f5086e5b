/*
 * Carries a device's id and new name as a serializable request body.
 */
package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.base.BaseRequest

@Serializable
class ApiDeviceProfilePutRequest(
    val id: Long,
    val name: String
) : BaseRequest {

    /**
     * Accepts every instance, so neither id nor name is checked here.
     */
    override fun validate(): Boolean {
        return true
    }
}
