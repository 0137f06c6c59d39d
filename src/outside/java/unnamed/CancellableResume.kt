/*
 * Extends tu3 with an int flag that is changed atomically through one shared static field updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class CancellableResume(e: Throwable?, completed: Boolean) : tu3<Throwable?>(e, completed) {

    companion object {
        @JvmField
        val RESUMED_UPDATER: AtomicIntegerFieldUpdater<CancellableResume> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableResume::class.java, "_resumed\$volatile")
    }

    /**
     * This field must stay a volatile Int whose JVM name matches the updater's string, or creating
     * the updater fails when the companion loads.
     */
    @Volatile
    private var `_resumed$volatile` = 0
}
