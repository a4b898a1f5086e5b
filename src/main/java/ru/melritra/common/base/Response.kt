package ru.melritra.common.base

/** The outcome of a data call: its data, or what went wrong (an exception, a code, a server text). */
sealed class Response<out T> {
    data class Success<out T>(val data: T) : Response<T>()

    data class Error(
        val exception: Throwable? = null,
        val code: Int? = null,
        val message: String? = null,
    ) : Response<Nothing>()
}
