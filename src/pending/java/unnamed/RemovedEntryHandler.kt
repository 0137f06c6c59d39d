package unnamed

import kotlin.jvm.internal.Ref

/**
 * Handle that each entry removed.
 */
class RemovedEntryHandler(
    val removedFlag: Ref.BooleanRef,
    val evictedFlag: Ref.BooleanRef,
    val cache: DestinationRegistry,
    val notifyListener: Boolean,
    val pending: ArrayDeque<Any>
) : (z1c) -> Unit {
    override operator fun invoke(entry: z1c) {
        // Both flags are set before popEntry, so they stay true even if it throws.
        removedFlag.element = true
        evictedFlag.element = true
        cache.popEntry(entry, notifyListener, pending)
    }
}
