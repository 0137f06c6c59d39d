/*
 * Coroutine cancel handler that cancels the wrapped scheduled future whatever the cause; toString
 * names the future for debugging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.ScheduledFuture

class FutureCancelHandler(
    private val future: ScheduledFuture<*>
) : kotlinx.coroutines.CancelHandler {
    override fun invoke(cause: Throwable?) {
        // Cancel without interrupting a running task
        future.cancel(false)
    }

    override fun toString() = "CancelFutureOnCancel[$future]"
}
