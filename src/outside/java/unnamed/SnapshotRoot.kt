package unnamed

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException

/**
 * Result of applying a snapshot: success, or a conflict that is thrown on [apply].
 */
internal sealed class SnapshotRoot {
    // No conflicts were found while merging the snapshot.
    object SuccessResult : SnapshotRoot() {
        override fun apply() {
            // passed merging without any conflict
        }
    }

    // A conflict was found: the snapshot is disposed and the conflict is thrown.
    class ConflictResult(@JvmField val snapshot: BaseSnapshot) : SnapshotRoot() {
        /**
         * Declared as Nothing, this override never returns normally.
         */
        override fun apply(): Nothing {
            snapshot.dispose()
            throw SnapshotApplyConflictException()
        }
    }

    abstract fun apply()
}
