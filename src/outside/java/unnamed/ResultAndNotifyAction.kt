package unnamed

import androidx.compose.runtime.composeRuntimeError
import net.quarotro.android.accountpage.business.BusinessDetailsViewModel
import androidx.compose.runtime.snapshots.Snapshot

/**
 * Dispatches on kind: 0 handles a corporate payments result, and any other value records snapshot
 * changes for an animation driver.
 */
class ResultAndNotifyAction(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val target = target as BusinessDetailsViewModel
                val result = p1 as CorporatePaymentsResult

                // Adding a method of payment dismisses the screen, and a plain dismissal does
                // nothing.
                when (result) {
                    is CorporatePaymentsResult.MoPAdded -> target.onDismiss()
                    is CorporatePaymentsResult.Dismissed -> return
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> return onValuesChange(target as AnimationDriver, p1 as Set<*>, p2 as Snapshot)
        }
    }

    /**
     * Queues the changed values without locking, retrying until the compare-and-set wins.
     */
    private fun onValuesChange(target: AnimationDriver, values: Set<*>, all: Snapshot) {
        // Pending changes are held as a single set, or as a list of sets once more than one has arrived.
        val listenersField = target.pendingChanges
        while (true) {
            val prev = listenersField.get()
            val update = when {
                prev == null -> values

                // The second arrival turns the single set into a two-element list.
                prev is Set<*> -> listOf(prev, values)

                // plus returns a new list rather than mutating the existing one, so the update stays atomic.
                prev is List<*> -> prev + listOf(values)

                else -> composeRuntimeError("Unexpected notification")
            }
            if (listenersField.compareAndSet(prev, update)) {
                // The executor is invoked only after the update has been published, so it sees the
                // latest pending changes.
                if (target.drainChanges()) target.executor.invoke(AnimationFinishCallback(target, 2))

                return
            }
        }
    }
}
