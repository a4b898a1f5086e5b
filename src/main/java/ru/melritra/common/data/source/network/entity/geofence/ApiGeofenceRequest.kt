/*
 * A request for one geofence by its Int id; it is always valid.
 */
package ru.melritra.common.data.source.network.entity.geofence

import ru.melritra.common.domain.base.BaseRequest

data class ApiGeofenceRequest(val id: Int) : BaseRequest {
    override fun validate() = true
}
