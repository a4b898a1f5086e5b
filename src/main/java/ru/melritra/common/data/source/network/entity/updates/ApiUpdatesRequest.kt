/*
 * Holds a ts and ignoreCheckInternetConnection, which is false unless set; validate always returns
 * true.
 */
package ru.melritra.common.data.source.network.entity.updates

import ru.melritra.common.domain.base.BaseRequest

data class ApiUpdatesRequest(val ts: Long, val ignoreCheckInternetConnection: Boolean = false) : BaseRequest {
    override fun validate() = true
}
