/*
 * Reports one of two analytics event names chosen by variant. Its companion holds shared markers,
 * composable lambda instances, a serializer helper and coroutine resumption code.
 * resumeWithDispatch either hands a continuation to its dispatcher with the stored result or runs
 * it in place on the current thread's event loop. dispatchSafely and isDispatchNeededSafely wrap
 * the two dispatcher calls it makes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher

class CoroutineDispatchHelper(private val variant: Int) : ConfigSection {
    /**
     * No variant reports properties; both branches give an empty map.
     */
    override fun properties(): Map<String, AnalyticsParam> =
        when (variant) {
            2 -> emptyMap()
            else -> emptyMap()
        }

    override val name: String
        get() = when (variant) {
            2 -> "edit-vehicle-screen-seen"
            else -> "parking-summary-add-email-address-screen-send-receipt-tapped"
        }

    companion object {
        @JvmField
        val REUSABLE_CLAIMED_MARKER = BracketedString("REUSABLE_CLAIMED")
        val composableLambdaA = composableLambdaInstance(1491023167, false, PermissionAllowButton())
        val composableLambdaB = composableLambdaInstance(1917577665, false, ComposableContentB())
        val composableLambdaC = composableLambdaInstance(-1595305017, false, ComposableContentC())
        const val DEFAULT_STATE = 0

        @JvmField
        val UNDEFINED_MARKER = BracketedString("UNDEFINED")

        fun createNamedSerializer(name: String, primitiveSerializer: rt9<*>): hi9 =
            hi9(name, PrimitiveWrapperDescriptor(primitiveSerializer))

        fun resumeWithDispatch(result: Result<Any?>, continuation: Continuation<Any?>) {
            // Continuations other than ResumeContinuation are resumed directly with the result.
            if (continuation !is ResumeContinuation) {
                return continuation.resumeWith(result)
            }
            val dispatched = continuation
            val dispatcher = dispatched.dispatcher
            val delegate = dispatched.delegate
            // A failure is stored as ExceptionHolder, so the state slot holds either the plain
            // value or a wrapped exception.
            val exception = result.exceptionOrNull()
            val state: Any?
            if (exception == null) {
                state = result.getOrNull()
            } else {
                state = ExceptionHolder(exception, false)
            }
            val contextState1: Any?
            val undispatched: yjj<*>?
            if (isDispatchNeededSafely(dispatcher, delegate.context)) {
                dispatched.result = state
                dispatched.state = 1
                dispatchSafely(dispatcher, delegate.context, dispatched)
            } else {
                val eventLoop = PerThreadHolder.forCurrentThread()
                // Once inFlight reaches this threshold, the continuation is queued with its result
                // instead of being run nested inside the current call.
                if (eventLoop.inFlight >= 4294967296L) {
                    dispatched.result = state
                    dispatched.state = 1
                    eventLoop.enqueueTask(dispatched)
                } else {
                    // Parallelism taken here is released on every path: after normal completion,
                    // or before rethrowing when reporting a failure itself fails.
                    eventLoop.acquireParallelism(true)
                    try {
                        val job = delegate.context.get(Job.Key)
                        // Resume only when there is no job or the job is still active. A cancelled
                        // job resumes the continuation with its cancellation exception instead.
                        if (job == null || job.isActive) {
                            val threadState = dispatched.threadState
                            val context = delegate.context
                            // Thread context is installed before resuming and restored in finally.
                            // The restore is skipped when an undispatched holder exists and
                            // reports the thread local as not cleared.
                            contextState1 = ThreadContextUtils.updateThreadContext(context, threadState)
                            if (contextState1 != ThreadContextUtils.NO_THREAD_ELEMENTS) {
                                undispatched = CoroutineContextSupport.createUndispatched(delegate, context, contextState1)
                            } else {
                                undispatched = null
                            }
                            try {
                                delegate.resumeWith(result)
                            } finally {
                                if (undispatched == null || undispatched.wasThreadLocalCleared()) {
                                    ThreadContextUtils.restoreThreadContext(context, contextState1)
                                }
                            }
                        } else {
                            dispatched.resumeWith(Result.failure(job.getCancellationException()))
                        }
                        // Runs tasks queued on this event loop, including ones enqueued during the
                        // resume, until none remain.
                        while (eventLoop.runNextTask()) {
                        }
                    } catch (e: Throwable) {
                        // An exception from resuming or draining is passed on to the continuation.
                        try {
                            dispatched.resumeWithException(e)
                        } catch (rethrown: Throwable) {
                            eventLoop.releaseParallelism(true)
                            throw rethrown
                        }
                    }
                    eventLoop.releaseParallelism(true)
                }
            }
        }

        /**
         * Any exception from the dispatcher is rethrown as a DispatchException carrying the
         * dispatcher and the context; isDispatchNeededSafely does the same.
         */
        fun dispatchSafely(
            dispatcher: CoroutineDispatcher,
            context: CoroutineContext,
            runnable: Runnable
        ) {
            try {
                dispatcher.dispatch(context, runnable)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }

        fun isDispatchNeededSafely(
            dispatcher: CoroutineDispatcher,
            context: CoroutineContext
        ): Boolean =
            try {
                dispatcher.isDispatchNeeded(context)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
    }
}
