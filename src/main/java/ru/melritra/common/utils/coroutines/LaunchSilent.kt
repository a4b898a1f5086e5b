package ru.melritra.common.utils.coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Starts block under parentJob; a failure goes to the handler instead of crashing the app. */
fun launchSilent(
    context: CoroutineContext,
    coroutineExceptionHandler: CoroutineExceptionHandler,
    parentJob: Job,
    block: suspend CoroutineScope.() -> Unit,
): Job = CoroutineScope(parentJob).launch(context + coroutineExceptionHandler, block = block)
