/*
 * Carries an exception with a handled flag stored as an int, so the shared updater can change it
 * atomically from 0 to 1 across threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ExceptionHolder(@JvmField val exception: Throwable, handled: Boolean) {
    @Volatile
    private var `_handled$volatile`: Int = 0 // 0 - not handled, 1 - handled

    init {
        this.`_handled$volatile` = if (handled) 1 else 0
    }

    final override fun toString(): String = "${javaClass.simpleName}[$exception]"

    companion object {
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<ExceptionHolder> =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder::class.java, "_handled\$volatile")
    }
}
