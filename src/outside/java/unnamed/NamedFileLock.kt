package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock(
    filename: String,
    replacesFiles: Boolean,
) {

    // Instances created for the same file name share one lock.
    val lock: ReentrantLock = synchronized(LockRegistry) { locks.getOrPut(filename) { ReentrantLock() } }
    /**
     * Null unless replacesFiles is true; the in-process lock alone covers that case.
     */
    val fileStore: ProcessFileLock? = if (replacesFiles) ProcessFileLock(filename) else null

    companion object LockRegistry {
        val locks = LinkedHashMap<String, ReentrantLock>()
    }
}
