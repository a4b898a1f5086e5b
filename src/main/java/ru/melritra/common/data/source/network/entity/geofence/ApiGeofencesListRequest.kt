/*
 * A request with no fields, for the geofence list; validate always returns true.
 */
package ru.melritra.common.data.source.network.entity.geofence

import ru.melritra.common.domain.base.BaseRequest

class ApiGeofencesListRequest() : BaseRequest {
    override fun validate() = true
}
