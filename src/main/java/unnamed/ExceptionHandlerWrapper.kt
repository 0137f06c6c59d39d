/*
 * Installs the shared silent handler in a coroutine context under this type. The key, element
 * lookup, folding, key removal and combining all come from the delegate, so the context acts as if
 * the silent instance were installed itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Forwards everything to the shared silent handler and counts as equal to it.
class ExceptionHandlerWrapper : CoroutineExceptionHandler {

    val delegate: SilentExceptionHandler = SilentExceptionHandler.silentInstance

    override val key: CoroutineContext.Key<*> get() = delegate.key
    /**
     * Any other wrapper counts as equal, and so does any SilentExceptionHandler. The hash is taken
     * from the shared silent instance.
     */
    override fun equals(other: Any?): Boolean = other is ExceptionHandlerWrapper || other is SilentExceptionHandler
    override fun hashCode(): Int = SilentExceptionHandler.silentInstance.hashCode()

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = delegate[key]

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = delegate.minusKey(key)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        delegate.handleException(context, exception)
    }

    override fun plus(context: CoroutineContext): CoroutineContext = delegate.plus(context)
}
