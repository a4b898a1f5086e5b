/*
 * A cancellation callback that releases the semaphore with the stored value.
 */
package coroutines.sync

class CancelWithValue(private val semaphore: Semaphore, private val value: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        semaphore.release(value)

    }
}
