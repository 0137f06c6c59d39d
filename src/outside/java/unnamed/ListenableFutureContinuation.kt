/*
 * Runnable run once the future finishes, passing its outcome into a coroutine continuation.
 */
package unnamed

import androidx.concurrent.futures.AbstractResolvableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resumeWithException
import com.google.common.util.concurrent.ListenableFuture

/**
 * Invokes the continuation for this [ListenableFuture] when it completes.
 */
class ListenableFutureContinuation<T>(
    val future: ListenableFuture<T>,
    val continuation: kotlinx.coroutines.c
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            // A cancelled future is routed to p with null rather than resumed with a value.
            continuation.p(null)
        } else {
            try {
                continuation.resumeWith(Result.success(AbstractResolvableFuture.f(future)))
            } catch (e: ExecutionException) {
                // If reading the result throws ExecutionException, the coroutine resumes with that
                // exception's cause rather than the wrapper.
                continuation.resumeWithException(e.cause!!)
            }
        }
    }
}
