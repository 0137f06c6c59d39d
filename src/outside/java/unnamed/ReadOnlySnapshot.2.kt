/*
 * Read-only Compose snapshot hung under a parent: writes throw and there is no write observer.
 * Construction registers it with the parent, and dispose unregisters it, closing its id first when
 * that id differs from the parent's.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet

class ReadOnlySnapshot(
    id: Long,
    invalid: SnapshotIdSet,
    @JvmField val readObserver: ((Any) -> Unit)?,
    val parent: BaseSnapshot,
) : BaseSnapshot(id, invalid) {

    init {
        parent.nestedActivated()
    }

    override fun getReadOnly(): Boolean {
        return true
    }

    override fun getWriteObserver(): ((Any) -> Unit)? {
        return null
    }

    override fun getReadObserver(): ((Any) -> Unit)? {
        return readObserver
    }

    /**
     * Nesting is not supported on this snapshot itself, which is why takeNestedSnapshot attaches
     * the new snapshot to the parent.
     */
    override fun nestedActivated() {
        SnapshotErrors.unsupported()
    }

    override fun nestedDeactivated() {
        SnapshotErrors.unsupported()
    }

    override fun recordModified(state: StateHandler) {
        throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
    }

    override fun notifyInitialized() {
    }

    override fun dispose() {
        if (!isDisposed) {
            val id = id
            val parent = parent
            if (id != parent.snapshotId()) {
                closeSnapshot()
            }
            parent.nestedDeactivated()
            super.dispose()
        }
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): BaseSnapshot {
        // A nested snapshot reuses this id and invalid set, merges both read observers and
        // attaches to the same parent.
        return ReadOnlySnapshot(id, invalid, SnapshotObservers.mergedReadObserver(readObserver, this.readObserver, true), parent)
    }
}
