package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnceHandler(
    val onCancellation: (cause: Throwable?) -> Unit
) : JobNode() {
    /**
     * Always true, so the handler is treated as a cancellation handler.
     */
    override val isCancelling: Boolean get() = true

    // Switched from 0 to 1 on the first invocation so the handler runs only once
    @Volatile
    private var `_invoked$volatile` = 0

    override fun invoke(cause: Throwable?) {
        // The compare-and-set lets only one of several concurrent callers run onCancellation.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            onCancellation(cause)
        }
    }

    companion object {
        /**
         * The field name must match the volatile property's JVM name, or creating the updater
         * throws.
         */
        private val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked\$volatile")
    }
}
