/*
 * Wraps a Continuation and resumes it with a state converted by toKotlinResult: q dispatches
 * through the continuation's interceptor, r resumes it in place.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ContinuationWrapper<in T>(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext,
) : kotlinx.coroutines.a<T>(context, true), CoroutineStackFrame {
    /**
     * Links to the wrapped continuation's frame when it has one, otherwise null; this frame
     * reports no stack element.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() =
            continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override fun V(): Boolean = true

    override fun q(state: Any?) {
        continuation.intercepted()
            .resumeWithDispatch(state.toKotlinResult())
    }

    override fun r(state: Any?) {
        continuation.resumeWith(state.toKotlinResult())
    }

    open fun onFinished() = Unit
}
