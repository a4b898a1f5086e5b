package app.concurrent

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** The executor as a coroutine dispatcher: work sent to it runs on the executor's threads. */
fun TaskRunner(executor: ExecutorService): ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()
