/*
 * Contract for resuming a continuation after a delay and for scheduling a timeout block that
 * returns a handle.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface DelayedDispatcher {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: kotlinx.coroutines.c)

    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): TimeoutHandle
}
