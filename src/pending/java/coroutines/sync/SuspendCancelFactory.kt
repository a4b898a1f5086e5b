/*
 * Builds cancellation callbacks for a semaphore. The handle and continuation are ignored, and only
 * the waiter is kept as the release value.
 */
package coroutines.sync

import handles.SuspendHandle

class SuspendCancelFactory(private val semaphore: Semaphore) : (SuspendHandle?, Any?, Any?) -> Any? {
    override fun invoke(handle: SuspendHandle?, semaphoreWaiter: Any?, continuation: Any?): Any? {
        return CancelWithValue(semaphore, semaphoreWaiter)
    }
}
