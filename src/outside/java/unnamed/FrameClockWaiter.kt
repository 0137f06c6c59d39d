/*
 * Suspends a caller until a frame arrives by registering a FrameRequest, which holds the
 * continuation and the frame callback, in a listener registry together with the clock. Cancelling
 * the coroutine cancels that registration. On failure the request resumes the caller with the
 * exception, and on success it only drops its references.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameClockWaiter(
    val clock: DeferredInvoker?
) : FrameClock {

    val pendingRequests = ListenerRegistry2<FrameRequest<*>>()

    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        val request = FrameRequest<R>().apply {
            this.continuation = continuation
            this.onFrame = onFrame
        }
        val addResult: InvokeResult = pendingRequests.addListener(request, clock)
        continuation.invokeOnCancellation {
            addResult.cancel()
        }
    }

    class FrameRequest<R> : ListenerRegistry2.Listener() {

        var continuation: CancellableContinuation<R>? = null
        var onFrame: ((Long) -> R)? = null

        override fun onSuccess() {
            onFrame = null
            continuation = null
        }

        override fun onFailure(throwable: Throwable) {
            val pending = continuation
            // A request already cleared by onSuccess is not resumed again.
            if (pending != null) {
                val result = Result.failure<R>(throwable)
                pending.resumeWith(result)
            }
        }

    }

}
