/*
 * Get and set wrappers for AtomicReference, plus a factory for fresh Jobs.
 */
package utils

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

fun <T> AtomicReference<T>.loadValue(): T = get()

fun <T> AtomicReference<T>.storeValue(value: T) = set(value)

fun createJob(): Job = Job()
