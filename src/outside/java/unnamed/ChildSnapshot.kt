/*
 * A nested snapshot that keeps only its own merged read and write observers and hands all other
 * state to its parent, or to globalSnapshot when there is no parent. The observers are combined
 * once at construction from the arguments and the parent's nested observers. Queries such as id,
 * write count and modified set are forwarded, while id updates, activation calls and
 * setModifiedSet are refused through SnapshotGuard. Nested snapshots are taken from the parent,
 * and mutable ones are wrapped in a new ChildSnapshot.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.Snapshot

internal class ChildSnapshot(
    val parentSnapshot: BaseSnapshot?,
    readObserverArg: ((Any) -> Unit)?,
    writeObserverArg: ((Any) -> Unit)?,
    val readOnly: Boolean,
    val mergeable: Boolean
) : BaseSnapshot(
    0,
    SnapshotIdSet.EMPTY,
    mergedReadObserver(
        readObserverArg,
        parentSnapshot?.nestedReadObserver() ?: globalSnapshot.baseReadObserver,
        readOnly
    ),
    mergedWriteObserver(
        writeObserverArg,
        parentSnapshot?.nestedWriteObserver() ?: globalSnapshot.baseWriteObserver
    )
) {
    override fun takeNestedMutable(
        readObs: ((Any) -> Unit)?,
        writeObs: ((Any) -> Unit)?
    ): BaseSnapshot {
        // Holds the caller's read observer merged with this snapshot's, passing true as the
        // read-only flag.
        val newReadOnly = mergedReadObserver(readObs, readObserver, true)
        val newWriteObs = mergedWriteObserver(writeObs, writeObserver)
        // For a writable snapshot the parent gets only the write observer. The merged read
        // observer stays on the new mergeable wrapper, whose dispose then also disposes the
        // parent's result.
        return if (!readOnly) {
            ChildSnapshot(
                parentOrDefault().takeNestedMutable(null, newWriteObs),
                newReadOnly,
                newWriteObs,
                false,
                true
            )
        } else {
            // A read-only snapshot adds no wrapper and passes both merged observers on.
            parentOrDefault().takeNestedMutable(newReadOnly, newWriteObs)
        }
    }

    override fun hasPendingChanges(): Boolean = parentOrDefault().hasPendingChanges()

    override fun snapshotId(): Long = parentOrDefault().snapshotId()

    override fun writeCount(): Int = parentOrDefault().writeCount()

    override fun invalidIds(): SnapshotIdSet = parentOrDefault().invalidIds()

    override fun updateInvalidIds(set: SnapshotIdSet) = SnapshotGuard.unsupported()

    override fun updateSnapshotId(id: Long) = SnapshotGuard.unsupported()

    override fun notifyInitialized() = parentOrDefault().notifyInitialized()

    override fun nestedActivated() = SnapshotGuard.unsupported()

    /**
     * closed is set first. Only a mergeable snapshot, such as one built in takeNestedMutable, also
     * disposes its parent.
     */
    override fun dispose() {
        closed = true
        if (mergeable) {
            parentSnapshot?.dispose()
        }
    }

    /**
     * These start as the merged observers passed to the super constructor.
     */
    var readObserver: ((Any) -> Unit)? = baseReadObserver
    var writeObserver: ((Any) -> Unit)? = baseWriteObserver

    override fun nestedDeactivated() = SnapshotGuard.unsupported()

    override fun setModifiedSet(modified: MutableEventList<StateHandler>?) = SnapshotGuard.unsupported()

    override fun modifiedSet(): MutableEventList<StateHandler>? = parentOrDefault().modifiedSet()

    override fun applyChanges(): SnapshotRoot = parentOrDefault().applyChanges()

    val threadId: Long = ThreadIds.current()

    override fun updateWriteCount(count: Int) = parentOrDefault().updateWriteCount(count)

    override fun recordModified(state: StateHandler) = parentOrDefault().recordModified(state)

    override fun snapshotReadObserver(): ((Any) -> Unit)? = readObserver

    override fun nestedReadObserver(): ((Any) -> Unit)? = readObserver

    override fun nestedWriteObserver(): ((Any) -> Unit)? = writeObserver

    override fun takeNestedReadonly(readObserver: ((Any) -> Unit)?): Snapshot {
        val newObserver = mergedReadObserver(readObserver, this.readObserver, true)
        return if (!readOnly) {
            createTransparentSnapshot(
                parentOrDefault().takeNestedReadonly(null),
                newObserver,
                true
            )
        } else {
            parentOrDefault().takeNestedReadonly(newObserver)
        }
    }

    fun parentOrDefault(): BaseSnapshot = parentSnapshot ?: globalSnapshot
}
