package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A ThreadFactory that names its threads with a prefix and a running number.
 */
internal class WorkerThreadFactory(private val withWmPrefix: Boolean) : ThreadFactory {
    /**
     * Shared across threads of this factory, so numbering starts at 1 and every name is distinct.
     */
    private val counter = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        // The prefix is chosen on every call from the flag set at construction.
        val prefix = if (withWmPrefix) "WM.task-" else "androidx.work-"
        return Thread(runnable, "$prefix${counter.incrementAndGet()}")
    }
}
