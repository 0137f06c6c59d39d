/*
 * Receives offered results and a final completion cause within a coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface ResultSink<R> {
    val context: CoroutineContext
    fun offer(result: Any, listener: Any?): Boolean
    fun complete(cause: Any?)
}
