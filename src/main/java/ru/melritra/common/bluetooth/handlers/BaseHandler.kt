/*
 * Passes one value from send to a waiting execute call through a rendezvous channel, then converts
 * it with the subclass's map into a Response. Both sides run on the main dispatcher under one
 * shared job, so cancel stops both.
 */
package ru.melritra.common.bluetooth.handlers

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ru.melritra.common.base.Response

abstract class BaseHandler<T, R> {

    /**
     * A rendezvous channel, so send suspends until execute receives the value.
     */
    val _channel: Channel<R> = Channel()
    protected var job: CompletableJob = Job()

    abstract suspend fun map(data: R): T?

    open suspend fun execute(timeout: Long): Response<T> {
        val scope = CoroutineScope(Dispatchers.Main + job)
        val deferredJob = scope.async {
            // Close the channel once the receiving job completes
            coroutineContext[Job.Key]?.invokeOnCompletion {
                _channel.close()
            }
            // A timeout throws a cancellation exception, which the catch below turns into
            // Response.Error. After the first receive or timeout the channel is closed, so a later
            // execute also yields Error.
            withTimeout(timeout) {
                _channel.receive()
            }
        }
        return try {
            val incomingData: R?
            incomingData = deferredJob.await()
            if (incomingData == null) {
                Response.Error()
            } else {
                val currentResponse = map(incomingData)
                @Suppress("UNCHECKED_CAST")
                Response.Success(currentResponse as T)
            }

        } catch (error: Exception) {
            Response.Error()
        }
    }

    open fun send(data: R) {
        val scope = CoroutineScope(Dispatchers.Main + job)
        scope.launch {
            if (!_channel.isClosedForSend) {
                _channel.send(data)
            }
        }
    }

    fun cancel() {
        job.cancel()
    }

}
