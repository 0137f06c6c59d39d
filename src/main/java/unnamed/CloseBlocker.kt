/*
 * Runs closeAction once outstanding blocks reach zero after closed is set. Callers must pair each
 * successful block() with exactly one unblock().
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CloseBlocker(
    val closeAction: () -> Unit
) {
    val blockCount = AtomicInteger(0)
    val closed = AtomicBoolean(false)

    /**
     * Holding the monitor makes the closed check and the increment happen together, so no block is
     * granted after closing is seen.
     */
    fun block(): Boolean {
        synchronized(this) {
            if (closed.get()) {
                return false
            }
            blockCount.incrementAndGet()
            return true
        }
    }

    fun unblock() {
        synchronized(this) {
            blockCount.decrementAndGet()
            if (blockCount.get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
            // The action runs while the monitor is still held.
            if (blockCount.get() == 0 && closed.get()) {
                closeAction()
            }
        }
    }
}
