/*
 * Cancellation handler that interrupts the thread that created it. It coordinates with disposeOnce
 * through one atomic state field, and only one of the two can move the state out of 0.
 * Cancellation goes from 0 to 2, interrupts the thread, then sets 3. Disposal goes from 0 to 1 and
 * disposes disposableHandle.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public class ThreadInterruptibleJob : CancelHandler() {
    @Volatile
    private var `_state$volatile`: Int = 0   // 0: new, 1: disposed, 2: interrupt, 3: interrupted

    @JvmField
    public var disposableHandle: Disposable? = null

    @JvmField
    public val thread: Thread = Thread.currentThread()

    override fun isCancelling(): Boolean {
        return true
    }

    /**
     * Does nothing once the state has left 0. Any value outside 0 to 3 throws.
     */
    override fun onCancelled(cause: Throwable?) {
        var state: Int
        do {
            state = STATE_UPDATER.get(this)
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    throwIllegalState(state)
                }
                return
            }
        } while (!STATE_UPDATER.compareAndSet(this, state, 2))
        thread.interrupt()
        STATE_UPDATER.set(this, 3)
    }

    public fun disposeOnce() {
        while (true) {
            val state = STATE_UPDATER.get(this)
            if (state != 0) {
                // A second disposeOnce sees state 1 and throws IllegalStateException.
                if (state != 2) {
                    if (state != 3) {
                        throwIllegalState(state)
                    }
                    // The cancellation has finished, so the current thread's pending interrupt
                    // flag is cleared before returning.
                    Thread.interrupted()
                    return
                }
                // State 2 means the interrupt is still in progress, so this spins until the state
                // reaches 3.
                continue
            }
            if (STATE_UPDATER.compareAndSet(this, state, 1)) {
                disposableHandle?.dispose()
                return
            }
        }
    }

    public companion object {
        @JvmField
        public val STATE_UPDATER: AtomicIntegerFieldUpdater<ThreadInterruptibleJob> =
            AtomicIntegerFieldUpdater.newUpdater(ThreadInterruptibleJob::class.java, "_state\$volatile")

        @JvmStatic
        public fun throwIllegalState(state: Int): Nothing {
            throw IllegalStateException(("Illegal state " + state).toString())
        }
    }
}
