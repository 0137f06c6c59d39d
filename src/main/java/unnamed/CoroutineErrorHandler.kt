/*
 * Acts as a coroutine context element keyed as CoroutineExceptionHandler, so any uncaught
 * exception in a coroutine whose context holds it reaches handleException and is rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(val delegate: BaseViewModel2<*, *, *>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught exceptions are rethrown unchanged
        throw exception
    }
}
