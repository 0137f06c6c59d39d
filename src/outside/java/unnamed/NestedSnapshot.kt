/*
 * Wraps a parent snapshot, or the global snapshot when there is no parent, and forwards id,
 * validity, id set, closing, modification recording and nested snapshot creation to it. Its own
 * write observer merges the caller's observer with the parent's or the global one. Dispose marks
 * this wrapper disposed and disposes the parent only when ownsParent is set. Read-only violations
 * and rejected nesting are passed to SnapshotErrors.fail.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class NestedSnapshot(
    val parent: Snapshot?,
    snapshotWriteObserver: ((Any) -> Unit)?,
    val readOnly: Boolean,
    val ownsParent: Boolean,
) : Snapshot(0L, SnapshotIdSet.e) {
    /**
     * Computed once at construction, so it captures the parent's write observer as it was at that
     * moment.
     */
    var mergedWriteObserver: ((Any) -> Unit)? =
        SnapshotRegistry.mergeObservers(
            snapshotWriteObserver,
            parent?.writeObserver ?: SnapshotRegistry.globalSnapshot.observer,
            readOnly,
        )

    val snapshotId = IdSource.nextId()

    override val id: Long
        get() = delegate().id

    override val isValid: Boolean
        get() = delegate().isValid

    /**
     * This wrapper observes no reads.
     */
    override val readObserver: ((Any) -> Unit)?
        get() = null

    override val writeObserver: ((Any) -> Unit)?
        get() = mergedWriteObserver

    override val idSet: SnapshotIdSet
        get() = delegate().idSet

    override fun closeLocked() {
        delegate().closeLocked()
    }

    override fun dispose() {
        isDisposed = true
        if (ownsParent) parent?.dispose()
    }

    override fun recordModification(state: StateRecord) {
        delegate().recordModification(state)
    }

    override fun recordReadOnlyViolation() {
        SnapshotErrors.fail()
    }

    override fun rejectNested() {
        SnapshotErrors.fail()
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        val snapshotWriteObserver = SnapshotRegistry.mergeObservers(readObserver, mergedWriteObserver, true)
        // A writable wrapper takes an unobserved nested snapshot from the delegate and wraps it
        // with the merged observer. A read-only wrapper passes the merged observer straight to the
        // delegate.
        return if (!readOnly) {
            SnapshotRegistry.wrapSnapshot(delegate().takeNestedSnapshot(null), snapshotWriteObserver, true)
        } else {
            delegate().takeNestedSnapshot(snapshotWriteObserver)
        }
    }

    // Falls back to the global snapshot when there is no parent.
    fun delegate(): Snapshot = parent ?: SnapshotRegistry.globalSnapshot
}
