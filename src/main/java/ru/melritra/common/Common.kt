package ru.melritra.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

fun getSystemTimeInMillis(): Long = System.currentTimeMillis()

/** The context of a named background job: CoroutineName(name) on the given dispatcher. */
fun createContext(name: String, dispatcher: CoroutineDispatcher): CoroutineContext = CoroutineName(name) + dispatcher

/** A random 32-byte token as 64 hex digits. */
fun generateSecureToken(): String =
    ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
