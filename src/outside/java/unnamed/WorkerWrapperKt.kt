package unnamed

import androidx.work.DirectExecutor
import androidx.work.d
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.common.util.concurrent.ListenableFuture
import androidx.work.Logger

private val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

/**
 * Returns the result of this [ListenableFuture], suspending until it completes.
 * A future that is already done is read directly, retrying on interrupts and restoring
 * the interrupt flag afterwards; a failure rethrows the cause of the [ExecutionException].
 */
internal suspend fun <T> ListenableFuture<T>.awaitFuture(owner: d): T {
    if (isDone) {
        try {
            // No need to suspend; the Future has already resolved.
            var interrupted = false
            try {
                while (true) {
                    // The loop retries get() after each interrupt instead of giving up, because
                    // the value is already available.
                    try {
                        return get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                // The interrupt flag is restored only after the value is read, so callers still
                // observe it.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
    }
    return suspendCancellableCoroutine { cont ->
        addListener(FutureContinuationListener(this, cont), DirectExecutor.INSTANCE)
        cont.invokeOnCancellation(FutureCancellationHandler(owner, this))
    }
}
