package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine scope that can be closed like any other AutoCloseable resource.
 */
class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {
    /**
     * Closing passes the scope's own context and a null cause to the library call.
     */
    override fun close() {
        kotlinx.coroutines.j.b(coroutineContext, null)
    }
}
