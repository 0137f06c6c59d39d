package unnamed

import kotlin.coroutines.CoroutineContext

public open class ChannelProducer<T>(
    parentContext: CoroutineContext,
    active: Boolean,
) : kotlinx.coroutines.a<T>(parentContext, active), Awaitable<T> {
    /**
     * Suspends until this coroutine completes and returns its result.
     */
    @Suppress("UNCHECKED_CAST")
    final override suspend fun await(): T = s() as T
}
