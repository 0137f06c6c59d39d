/*
 * Declares a coroutine context element that takes a result and resolves an S for a given context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * See [dispatchResult] and [resolveFor].
 */
public interface ContextScopedResultProvider<S> : CoroutineContext.Element {
    public fun dispatchResult(result: Any?)

    public fun resolveFor(context: CoroutineContext): S
}
