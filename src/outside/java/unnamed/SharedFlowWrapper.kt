package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlin.coroutines.CoroutineContext

/**
 * Read-only view of a shared flow that delegates everything to [upstream].
 *
 * The [job] is accepted but not kept.
 */
class SharedFlowWrapper<T>(
    upstream: SharedFlowImpl<T>,
    job: JobHandle?
) : ItemListFlow<T> by upstream, ItemFlow<T>, FusibleItemFlow<T> {
    /**
     * Fusion with a new context, capacity or overflow policy goes through the item-list flow
     * helper rather than changing the shared upstream.
     */
    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ItemFlow<T> = fuseItemListFlow(this, context, capacity, onBufferOverflow)
}
