/*
 * Makes a Composer available as a coroutine context element under Key2 and acts as an error
 * predicate and stack trace source. isHandled defers to StackTraceAttacher with a supplier built
 * from this context.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

class CompositionErrorContext(val composer: Composer) : ErrorPredicate, ComposeStackTraceSource, CoroutineContext.Element {

    companion object Key2 : CoroutineContext.Key<CompositionErrorContext> {
        override fun toString(): String {
            return "CompositionErrorContext"
        }
    }

    override fun isHandled(e: Throwable, message: Any): Boolean {
        return StackTraceAttacher.attach(e, CompositionTraceSupplier(0, this, message))
    }

    override fun getRecordedErrors(integer: Int?): List<ComposeStackFrame> {
        // The integer argument is ignored.
        return composer.m0()
    }

    override val key: CoroutineContext.Key<*>
        get() = Key2
}
