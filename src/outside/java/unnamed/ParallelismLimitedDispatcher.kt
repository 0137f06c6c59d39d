/*
 * Coroutine dispatcher base that counts users and queues dispatched tasks. acquire and release
 * adjust activeCount, and the last release calls shutdown only after a plain acquire. Tasks added
 * by enqueue run in FIFO order through runPendingTask or processNextTask.
 */
package unnamed

import kotlin.collections.ArrayDeque
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.CoroutineDispatcher

abstract class ParallelismLimitedDispatcher : CoroutineDispatcher() {
    // Weighted users are counted in the upper 32 bits, plain users in the lower ones.
    @JvmField
    var activeCount: Long = 0L

    @JvmField
    var stopWhenIdle: Boolean = false

    @JvmField
    var pendingTasks: ArrayDeque<DispatchedTask<*>>? = null

    final override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        // parallelism is only validated. A non-null name wraps this dispatcher in NamedDispatcher;
        // otherwise the same instance is returned.
        ParallelismChecks.check(parallelism)
        if (name != null) {
            return NamedDispatcher(this, name)
        }
        return this
    }

    fun release(weighted: Boolean) {
        // Example: acquire(false) gives 1 and sets stopWhenIdle, so release(false) brings the
        // count to 0 and calls shutdown. A weighted-only pair never sets stopWhenIdle.
        activeCount -= if (weighted) 4294967296L else 1L
        if (activeCount <= 0L && stopWhenIdle) {
            shutdown()
        }
    }

    fun enqueue(task: DispatchedTask<*>) {
        var queue = pendingTasks
        if (queue == null) {
            // The queue is created lazily on the first enqueue.
            queue = ArrayDeque()
            pendingTasks = queue
        }
        queue.addLast(task)
    }

    fun acquire(weighted: Boolean) {
        activeCount = (if (weighted) 4294967296L else 1L) + activeCount
        if (!weighted) {
            stopWhenIdle = true
        }
    }

    /**
     * Returns 0 after running one task and Long.MAX_VALUE when the queue is missing or empty.
     */
    open fun processNextTask(): Long {
        if (!runPendingTask()) {
            return Long.MAX_VALUE
        }
        return 0L
    }

    fun runPendingTask(): Boolean {
        val queue = pendingTasks ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}

    companion object {
        @JvmField
        val RESERVED_FLAG: Int = 0
    }
}
