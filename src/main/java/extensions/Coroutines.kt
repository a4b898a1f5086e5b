package extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The dispatcher for work off the main thread (Dispatchers.Default). */
fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

/** Starts [block] in this scope without waiting for it. */
fun CoroutineScope.launchBlock(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
