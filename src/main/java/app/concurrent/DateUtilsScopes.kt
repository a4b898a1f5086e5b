package app.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** A new scope whose work runs on [dispatcher]; nothing cancels it, so its work runs to the end. */
fun DateUtils.createScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)
