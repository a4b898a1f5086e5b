package coroutines.sync

/**
 * A factory for semaphore segments. Note that the function accepts two arguments, first one representing
 * the segment id and the second the previous segment.
 */
internal object SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Each new segment starts with a zero count and links back to prev, which may be null.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
