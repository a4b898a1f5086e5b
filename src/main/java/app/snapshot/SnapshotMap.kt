package app.snapshot

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * current always holds a Map; readers cast it back on each lookup.
 */
internal class SnapshotMap {
    // Kept as Any so the field updater below can bind to it as an Object field
    @Volatile
    private var current: Any = mapOf<Any, Any>()

    
    fun lookup(key: Any): Any? {
        return (current as Map<*, *>)[key]
    }

    private companion object {
        init {
            // Fails class initialization unless "current" exists, is volatile and is typed Object.
            AtomicReferenceFieldUpdater.newUpdater(SnapshotMap::class.java, Any::class.java, "current")
        }
    }
}
