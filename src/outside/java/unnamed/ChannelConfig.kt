/*
 * Immutable holder of the settings for building a channel: capacity, producer, coroutine context
 * and overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.channels.BufferOverflow

public class ChannelConfig<T>(
    @JvmField val capacity: Int,
    @JvmField val producer: ReceiveChannelSource<T>,
    @JvmField val context: CoroutineContext,
    @JvmField val onBufferOverflow: BufferOverflow
)
