/*
 * Queues submitted tasks and passes the queue head to the wrapped executor only while no task is
 * active; drainQueue hands on the next task, or clears active once the queue is empty.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(
    val executor: Executor
) : Executor {
    var active: Runnable? = null
    val queue: ArrayDeque<Runnable> = ArrayDeque()
    val lock: Any = Any()

    fun drainQueue() {
        synchronized(lock) {
            val runnable = queue.poll()
            active = runnable
            if (runnable != null) {
                executor.execute(runnable)
            }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            queue.offer(LifecycleRunnable(1, command, this))
            // A task offered while another is active only waits in the queue.
            if (active == null) {
                drainQueue()
            }
        }
    }
}
