package unnamed

import kotlin.SubclassOptInRequired

/**
 * Implementing this interface requires opting in to InternalChannelApi. Merely calling it does
 * not.
 */
@SubclassOptInRequired(InternalChannelApi::class)
interface ChannelSink<T> : DeferredValue<T> {
    /**
     * Завершает deferred с ошибкой [cause].
     */
    fun closeWithCause(cause: Throwable): Boolean

    /**
     * Завершает deferred значением [element].
     */
    fun offerElement(element: T): Boolean
}
