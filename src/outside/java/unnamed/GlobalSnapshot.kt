/*
 * Acts as the global snapshot. From it, nested mutable and read-only snapshots are created through
 * SnapshotKernel, each taking the next id under the kernel lock. The global snapshot itself cannot
 * be applied or nested-activated. Advancing it goes through SnapshotKernel.advanceGlobalSnapshot.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet

class GlobalSnapshot(
    id: Long,
    invalid: SnapshotIdSet,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?
) : BaseSnapshot(id, invalid, readObserver, writeObserver) {

    override fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?
    ): BaseSnapshot =
        SnapshotKernel.takeNewSnapshot(SnapshotFactory({ invalid: SnapshotIdSet ->
            val id = synchronized(SnapshotKernel.lock) { SnapshotKernel.nextSnapshotId++ }
            BaseSnapshot(id, invalid, readObserver, writeObserver)
        }, 0)) as BaseSnapshot

    override fun dispose() {
        synchronized(SnapshotKernel.lock) {
            // Releasing happens while holding the kernel lock, the same lock that guards id
            // assignment.
            releaseLocked()
        }
    }

    override fun nestedActivated() {
        // Activating or deactivating a nested snapshot always fails here.
        SnapshotErrors.unsupported()
    }

    override fun nestedDeactivated() {
        SnapshotErrors.unsupported()
    }

    override fun notifyObjectsInitialized() {
        SnapshotKernel.advanceGlobalSnapshot()
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): StateSnapshot =
        SnapshotKernel.takeNewSnapshot(SnapshotFactory({ invalid: SnapshotIdSet ->
            val id = synchronized(SnapshotKernel.lock) { SnapshotKernel.nextSnapshotId++ }
            ReadonlySnapshot(id, invalid, readObserver)
        }, 0)) as ReadonlySnapshot

    override fun apply(): SnapshotApplyResult {
        // Any call throws, so changes reach the global state only by advancing it.
        throw IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")
    }
}
