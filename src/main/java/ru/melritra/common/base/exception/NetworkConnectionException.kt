package ru.melritra.common.base.exception

/** The device has no network, so the request was not sent. */
class NetworkConnectionException : Exception()
