package unnamed

import androidx.compose.runtime.internal.AtomicInt

class CancelHandler2(val onCancel: CounterDecrementAction) : Cancelable2 {
    val cancelled = AtomicInt(0)

    override fun cancel() {
        // onCancel runs only on the call that swaps cancelled from 0 to 1. Later calls find the
        // flag already set and do nothing.
        if (cancelled.compareAndSet(0, 1)) {
            onCancel()
        }
    }
}
