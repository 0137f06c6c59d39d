package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.channels.BufferOverflow

interface BufferableFlow<out T : Any> : CollectableFlow<T> {
    /**
     * A capacity of -3 is the default passed when the caller gives none.
     */
    fun buffer(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): CollectableFlow<T>
}
