/*
 * Passes the context, the default coroutine start and the block to a resolver given to
 * CallbackToFutureAdapter.getFuture, and returns the resulting future.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object FutureLauncher
{
    @JvmStatic
    fun toFuture(context: CoroutineContext, block: Function2<*, *, *>): CallbackToFutureAdapter.c
    {
        val start = CoroutineStart.DEFAULT
        val future = CallbackToFutureAdapter.getFuture(androidx.work.c(context, start, block))
        return future
    }
}
