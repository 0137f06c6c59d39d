/*
 * Coroutine exception handler that swallows every exception it receives; the companion shares one
 * instance keyed by CoroutineExceptionHandler.Key and one lock object.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SilentExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun equals(other: Any?): Boolean {
        // Equality ignores the key: any SilentExceptionHandler or ExceptionHandlerWrapper counts
        // as equal.
        return other is SilentExceptionHandler || other is ExceptionHandlerWrapper
    }

    // Exceptions are ignored; only the lock is taken.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        synchronized(lock) {}
    }

    companion object {
        @JvmField
        val silentInstance = SilentExceptionHandler(CoroutineExceptionHandler.Key)

        @JvmField
        val lock = Any()

        init {
            // Created and discarded; never stored.
            ArrayList<Any>()
            LinkedHashMap<Any, Any>()
        }
    }
}
