/*
 * Wraps a scheduled future as a Disposable; disposing cancels it without interrupting a task
 * already running.
 */
package unnamed

import java.util.concurrent.ScheduledFuture

class ScheduledFutureHandle(private val future: ScheduledFuture<*>) : Disposable {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String {
        return "DisposableFutureHandle[$future]"
    }
}
