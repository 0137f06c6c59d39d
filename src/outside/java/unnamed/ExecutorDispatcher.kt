/*
 * Turns a plain Executor into a coroutine dispatcher that also supports delays. Blocks run on the
 * executor; delays and timeouts use its scheduler when it is a ScheduledExecutorService and
 * otherwise go to DefaultDelay. A rejected task cancels the coroutine's context, after which
 * dispatch still runs the block on Dispatchers.IO and scheduling falls back to DefaultDelay. Two
 * dispatchers are equal when they wrap the same executor instance.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.cancel

@OptIn(InternalCoroutinesApi::class)
internal class ExecutorDispatcher(
    override val executor: Executor
) : ExecutorCoroutineDispatcher(), Delay {

    init {
        // Configure [ScheduledThreadPoolExecutor] to be able to remove
        // cancelled entries from the task queue.
        val methodToSet = RemoveOnCancelPolicy.setRemoveOnCancelPolicyMethod
        // A null method or any failure in the call is ignored, and executors that are not
        // ScheduledThreadPoolExecutor are left as they are.
        runCatching {
            (executor as? ScheduledThreadPoolExecutor)?.let {
                methodToSet?.invoke(it, true)
            }
        }
    }

    override fun invokeOnTimeout(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val timeout = (executor as? ScheduledExecutorService)?.let {
            try {
                it.schedule(block, time, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                context.cancel(CancellationException("The task was rejected").apply {
                    initCause(e)
                })
                null
            }
        }
        // Null means either a non-scheduling executor or a rejected schedule; both go to
        // DefaultDelay, the latter after the context was cancelled.
        return timeout?.let(::ScheduledFutureHandle) ?: DefaultDelay.invokeOnTimeout(time, block, context)
    }

    /**
     * Only an ExecutorService is shut down; any other executor is left running.
     */
    override fun close() = (executor as? ExecutorService)?.shutdown() ?: Unit

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            context.cancel(CancellationException("The task was rejected").apply {
                initCause(e)
            })
            // The block is still sent to Dispatchers.IO after cancelling, so it is not dropped.
            Dispatchers.IO.dispatch(context, block)
        }
    }

    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor
    /**
     * The identity hash matches equals, which compares executors by reference.
     */
    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun scheduleResumeAfterDelay(time: Long, continuation: CancellableContinuation<Unit>) {
        val timeout = (executor as? ScheduledExecutorService)?.let {
            val task = ResumeUndispatchedRunnable(this, continuation)
            val context = continuation.context
            try {
                it.schedule(task, time, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                context.cancel(CancellationException("The task was rejected").apply {
                    initCause(e)
                })
                null
            }
        }
        // A scheduled future is wrapped in CancelFutureOnCancel as the continuation's cancellation
        // handler; without one, DefaultDelay handles the resume.
        timeout?.let { continuation.invokeOnCancellation(CancelFutureOnCancel(it)) }
            ?: DefaultDelay.scheduleResumeAfterDelay(time, continuation)
    }

    override fun toString(): String = executor.toString()
}
