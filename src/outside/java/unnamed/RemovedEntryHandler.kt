/*
 * For each removed back-stack entry, sets both shared flags to true and passes the entry, notify
 * setting and pending queue to the registry's popEntry.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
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
) : (NavBackStackEntry) -> Unit {
    override operator fun invoke(entry: NavBackStackEntry) {
        removedFlag.element = true
        evictedFlag.element = true
        cache.popEntry(entry, notifyListener, pending)
    }
}
