/*
 * A cancellation callback that ignores the cause and cancels the given waiter.
 */
package coroutines.sync

class CancelAction(private val mutex: CancelableWaiter) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        mutex.cancel()
    }
}
