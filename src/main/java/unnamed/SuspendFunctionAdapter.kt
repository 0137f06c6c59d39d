package unnamed

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a suspending function as a [MapReadyListener]. Two adapters are equal when they
 * wrap the same function.
 */
class SuspendFunctionAdapter(val function: suspend () -> Unit) : MapReadyListener, FunctionAdapter {
    override suspend fun onReady(): Unit = function()

    override fun equals(other: Any?): Boolean {
        // Equality requires the other side to be both a listener and an adapter and to delegate to
        // the same function.
        if (other is MapReadyListener && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches equals, since both depend only on the wrapped function.
     */
    override fun hashCode(): Int = function.hashCode()
}
