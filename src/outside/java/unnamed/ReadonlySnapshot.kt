/*
 * Read-only snapshot that rejects writes, has no write observer, and releases its pinning once a
 * pin count reaches zero. Nested snapshots share its branch id and invalid set and merge its read
 * observer with their own.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.Snapshot

internal class ReadonlySnapshot(
    l: Long,
    set: SnapshotIdSet,
    override val readObserver: ((Any) -> Unit)?,
) : Snapshot(l, set) {

    /**
     * Starts at 1 for the snapshot's own pin, which dispose removes. For example, one pin raises
     * it to 2, the matching unpin brings it back to 1, and dispose then drops it to 0 and releases
     * the pinning.
     */
    private var pinCount: Int = 1

    override fun dispose() {
        if (!disposed) {
            unpin()
            super.dispose()
        }
    }

    override val isReadOnly: Boolean
        get() = true

    override val writeObserver: ((Any) -> Unit)?
        get() = null

    override fun pin() {
        pinCount += 1
    }

    override fun unpin() {
        pinCount -= 1
        if (pinCount == 0) closeAndReleasePinning()
    }

    override fun notifyWrite() {
    }

    override fun rejectWrite(state: StateHandler) {
        throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        checkPrecondition(this)
        val newId = mergedReadObserver(readObserver, this.readObserver, true)

        return ReadonlySnapshot(this.branchId, invalid, newId)
    }
}
