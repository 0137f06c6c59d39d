/*
 * Wraps a coroutine dispatcher so dispatch, yield and dispatch-needed checks go straight to it,
 * while toString returns the given name.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Delay calls go to the wrapped dispatcher when it implements Delay, otherwise to defaultDelay.
 */
internal class NamedDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val name: String
) : CoroutineDispatcher(), Delay by (dispatcher as? Delay ?: defaultDelay) {
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) = dispatcher.dispatchYield(context, block)

    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun toString(): String = name
}
