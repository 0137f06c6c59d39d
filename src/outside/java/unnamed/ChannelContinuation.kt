/*
 * A ContinuationWrapper that always answers false to shouldHandleException and otherwise adds
 * nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ChannelContinuation<T>(
    continuation: Continuation<T>,
    context: CoroutineContext
) : ContinuationWrapper<T>(continuation, context) {
    override fun shouldHandleException(e: Throwable): Boolean {
        return false
    }
}
