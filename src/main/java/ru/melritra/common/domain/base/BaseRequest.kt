package ru.melritra.common.domain.base

/** A request a use case or the network layer takes; validate tells whether it can be sent. */
interface BaseRequest {
    fun validate(): Boolean
}
