package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule
import java.util.concurrent.atomic.AtomicLong

@DeepLinkModule
internal object BackpressureUtils {
    /**
     * Adds a value to the requested counter, capping it at Long.MAX_VALUE.
     * @param requested the requested counter
     * @param n the value to add
     */
    fun addRequested(requested: AtomicLong, n: Long) {
        var r: Long
        var u: Long
        while (true) {
            r = requested.get()

            // Long.MAX_VALUE means unbounded, and it is never changed.
            if (r == Long.MAX_VALUE) {
                return
            }

            u = r + n
            // A sum past Long.MAX_VALUE wraps negative, so it is clamped; e.g. MAX_VALUE - 1 plus
            // 5 becomes MAX_VALUE.
            if (u < 0) {
                u = Long.MAX_VALUE
            }
            // Another thread changed the counter, so the loop retries with a fresh read.
            if (requested.compareAndSet(r, u)) {
                return
            }
        }
    }

    /**
     * Atomically subtracts the given number from the atomic long but not below zero.
     * @param requested the atomic long keeping track of requests
     * @param n the delta to subtract, not verified
     */
    fun produced(requested: AtomicLong, n: Long) {
        while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) {
                return
            }
            var update = current - n
            // Overproduction is reported rather than thrown, and the counter stops at 0.
            if (update < 0) {
                RxErrorRouter.handleUncaughtError(
                    IllegalStateException(StringAppender2.appendLong(update, "More produced than requested: "))
                )
                update = 0
            }
            if (requested.compareAndSet(current, update)) {
                return
            }
        }
    }
}
