package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Coroutine scope that can be closed like any other AutoCloseable resource.
 */
class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {
    /**
     * Closing cancels the scope's own context with a null cause.
     */
    override fun close() {
        coroutineContext.cancel(null)
    }
}
