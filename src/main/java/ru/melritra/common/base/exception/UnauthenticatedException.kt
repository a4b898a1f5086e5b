package ru.melritra.common.base.exception

/** No access token is stored, so the request was not sent. */
class UnauthenticatedException : Exception()
