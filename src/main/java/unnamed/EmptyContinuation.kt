/*
 * Continuation with an empty coroutine context whose resumeWith ignores every result, for calls
 * that need a continuation but no resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyContinuation : Continuation<Any?> {
    private val EMPTY_CONTEXT: CoroutineContext = EmptyCoroutineContext

    override val context: CoroutineContext
        get() = EMPTY_CONTEXT

    override fun resumeWith(result: Result<Any?>) {
        // nothing todo
    }
}
