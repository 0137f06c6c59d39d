package unnamed

import androidx.compose.runtime.internal.AtomicInt

class CancelHandler2(val onCancel: CounterDecrementAction) : Cancelable2 {
    val cancelled = AtomicInt(0)

    override fun cancel() {
        // onCancel runs unless cancelled already holds 1. The swap writes 1 back over 1, so the
        // flag itself never changes.
        if (!cancelled.compareAndSet(1, 1)) {
            onCancel()
        }
    }
}
