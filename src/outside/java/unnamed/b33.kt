/*
 * Extends Continuation with four extra calls that take a result, a cause, a value or a token. c
 * and x also accept an optional cancellation callback. Implementing the interface requires opting
 * in to ln9.
 */
package unnamed

import kotlin.SubclassOptInRequired
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@SubclassOptInRequired(ln9::class)
public interface b33<in T> : Continuation<T> {
    fun c(
        result: Any?,
        onCancellation: ((cause: Throwable?, value: Any?, context: CoroutineContext) -> Unit)?
    ): gdi?

    fun p(cause: Throwable?): Boolean

    public fun <R : T> x(
        value: R,
        onCancellation: ((cause: Throwable, value: R, context: CoroutineContext) -> Unit)?
    )

    public fun y(token: Any)
}
