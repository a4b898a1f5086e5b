/*
 * On cancellation, releases the semaphore on behalf of the waiter's owner, with the cause ignored.
 */
package coroutines.sync

class ResumeOnCancel(private val semaphore: Semaphore, private val waiter: SemaphoreWaiter) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        semaphore.release(waiter.owner)
    }
}
