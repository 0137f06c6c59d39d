/*
 * Adapts a suspending producer block into a kotlinx ChannelFlow. Collecting runs the block against
 * the producer scope, so its sends feed the flow's channel. Fusing with new context, capacity or
 * overflow settings rebuilds the flow around the same block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
open class ChannelFlowBlock<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, overflow) {

    /**
     * Called once per collection; the block's sends go straight into the scope's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
    }

    /**
     * ChannelFlow calls this when operators fuse; only the channel settings change, never the
     * block.
     */
    override fun create(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): ChannelFlow<T> {
        return ChannelFlowBlock(block, context, capacity, overflow)
    }

    final override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }
}
