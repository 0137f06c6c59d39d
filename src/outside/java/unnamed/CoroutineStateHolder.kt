package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A state holder bound to a [CoroutineContext].
 */
interface CoroutineStateHolder<S> : StateHolder<S> {

    /**
     * The context this state is bound to.
     */
    val coroutineContext: CoroutineContext

    /**
     * Narrows copy so callers keep the coroutine context type without casting.
     */
    override fun copy(): CoroutineStateHolder<S>
}
