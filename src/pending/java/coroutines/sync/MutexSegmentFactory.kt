package coroutines.sync

/**
 * A factory for semaphore segments. Note that the function accepts two arguments, first representing
 * the segment id and the second the previous segment.
 */
internal object MutexSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Same shape as the semaphore factory: the given id, prev as its link, and an initial count of
     * zero.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
