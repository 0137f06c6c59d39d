/*
 * Holds the state for queued tasks: a lock object, a task vector created with 16 slots, and a flag
 * for whether work is scheduled.
 */
package unnamed

class PendingWorkQueue(
    val owner: EditorInfoProvider,
    val callback: () -> Unit,
) {
    val lock = Any()
    val pendingTasks =
        MutableNodeVector<PendingTask<ManagedInputConnection>>(
            arrayOfNulls<PendingTask<ManagedInputConnection>>(16)
        )
    var isScheduled = false
}
