/*
 * On cancellation, sets the semaphore's owner to the waiter's owner and then releases with that
 * owner.
 */
package coroutines.sync

class ReleaseOnCancel(
    private val semaphore: Semaphore,
    private val waiter: SemaphoreWaiter
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The owner is written before release runs, so release sees it already set.
        Semaphore.ownerUpdater.set(semaphore, waiter.owner)
        semaphore.release(waiter.owner)
    }
}
