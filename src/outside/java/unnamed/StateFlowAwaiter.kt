package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Slot used by [MutableStateFlow] to await new values in the flow.
 */
class StateFlowAwaiter : Matcher2<MutableStateFlow<*>>() {
    /**
     * Holds null when the slot is free, [StateFlowSymbols.NONE] when it is taken,
     * or the continuation of the collector waiting in [await].
     */
    val pendingSlot = AtomicReference<Any?>(null)

    /**
     * Returns false when the slot already holds a marker or a continuation.
     */
    override fun allocate(flow: MutableStateFlow<*>): Boolean {
        // Only a free slot can be taken.
        if (pendingSlot.get() != null) return false
        pendingSlot.set(StateFlowSymbols.NONE)
        return true
    }

    /**
     * Frees the slot and never hands back continuations to resume.
     */
    override fun complete(flow: MutableStateFlow<*>): Array<Continuation<*>?> {
        pendingSlot.set(null)
        return ContinuationArrays.EMPTY
    }

    suspend fun await() = suspendCancellableCoroutine<Unit> { cont ->
        // Store the continuation while the slot is idle, otherwise resume at once.
        while (true) {
            // Parks only while the slot holds NONE. Any other value, including null after
            // complete, resumes the caller at once. The loop repeats only if a failed swap is
            // followed by a read that still sees NONE.
            if (pendingSlot.compareAndSet(StateFlowSymbols.NONE, cont)) return@suspendCancellableCoroutine
            val cur = pendingSlot.get()
            if (cur !== StateFlowSymbols.NONE) {
                cont.resume(Unit)
                return@suspendCancellableCoroutine
            }
        }
    }
}
