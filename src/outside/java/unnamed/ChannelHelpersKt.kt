/*
 * Helpers around a kotlinx.coroutines BufferedChannel. One builds a channel with fixed arguments;
 * the other two run an undelivered-element handler and gather its failures into a single
 * UndeliveredElementException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

const val INDEX_OFFSET = 0

fun createBufferedChannel(): BufferedChannel<*> {
    return ChannelFactory.createChannel(-2, null, null, 6)
}

/**
 * No earlier exception is passed in, so a handler that returns normally gives null. Only a failure
 * is passed on, together with coroutineContext, to kotlinx.coroutines.d.a.
 */
fun callOnUndeliveredElement(handler: Function1<Any?, *>, element: Any?, coroutineContext: CoroutineContext) {
    val exception = callUndeliveredElementCatching(handler, element, null)
    if (exception != null) {
        kotlinx.coroutines.d.a(coroutineContext, exception)
    }
}

fun callUndeliveredElementCatching(
    handler: Function1<Any?, *>,
    element: Any?,
    undeliveredElementException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        handler.invoke(element)
        return undeliveredElementException
    } catch (error: Throwable) {
        // A new wrapper is returned when there is no earlier exception or when the earlier one was
        // caused by this same error; any other error is added as suppressed. Example: the handler
        // throws A and then B, which leaves one exception caused by A with B suppressed.
        if (undeliveredElementException == null || undeliveredElementException.cause === error) {
            return UndeliveredElementException(
                MessageFormatter.format(element, "Exception in undelivered element handler for "), error
            )
        }
        undeliveredElementException.addSuppressed(error)
        return undeliveredElementException
    }
}
