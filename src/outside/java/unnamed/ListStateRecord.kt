/*
 * Snapshot state record holding a persistent list with its size and modification count. The
 * snapshot system copies records through assign and makes new ones through create and
 * createWithSnapshotId.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

/**
 * State [StateRecord] for a list backed by a [PersistentList].
 */
internal class ListStateRecord<T>(
    snapshotId: Long,
    value: PersistentList<T>
) : StateRecord(snapshotId) {
    var value: PersistentList<T> =
        value
        internal set
    var size: Int = 0
        internal set
    var modificationCount: Int = 0
        internal set

    override fun assign(value: StateRecord) {
        // The shared lock makes the three fields copy together, so no reader sees a list with
        // another record's size or count.
        synchronized(SnapshotStateListUtils.LOCK) {
            @Suppress("UNCHECKED_CAST")
            value as ListStateRecord<T>
            this.value = value.value
            size = value.size
            modificationCount = value.modificationCount
        }
    }

    override fun create(): StateRecord = createWithSnapshotId(Snapshot.currentSnapshot().id)

    /**
     * The new record shares the list reference but starts size and modificationCount at zero.
     */
    override fun createWithSnapshotId(id: Long): StateRecord = ListStateRecord(id, value)
}
