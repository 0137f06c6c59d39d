/*
 * Job whose block becomes an unintercepted continuation at construction, with this object as both
 * scope and completion; the block first runs, cancellably, from onStart.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

private class ScopedCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) : Job(parentContext = parentContext, initialized = false) {
    private val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)

    override fun onStart() {
        continuation.startCancellable(this)
    }
}
