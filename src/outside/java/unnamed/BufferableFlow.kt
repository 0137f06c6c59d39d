/*
 * A Flow that can hand back a buffered Flow; defaults pass an empty coroutine context and
 * BufferOverflow.SUSPEND, which makes emitters wait when full.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.channels.BufferOverflow

interface BufferableFlow<out T : Any> : Flow<T> {
    fun buffer(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
