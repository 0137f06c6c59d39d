/*
 * A snapshot-aware mutable Int state whose value lives in IntStateRecord objects reached from
 * state. Reads go through readIntValue and writes through applyIntValue. Records are copied with
 * create and concurrent writes are merged with mergeRecords. state is lateinit, so a record must
 * be installed through prependStateRecord before any read or write.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

open class MutableIntValue : AtomicFlagsHolder(), IntValueSource, StateHolder15 {
    lateinit var state: IntStateRecord

    class IntStateRecord(snapshotId: Long, var value: Int) : StateRecord(snapshotId) {
        override fun assign(record: StateRecord) {
            value = (record as IntStateRecord).value
        }

        override fun create(): StateRecord = create(SnapshotKt.j().g())

        override fun create(snapshotId: Long): StateRecord = IntStateRecord(snapshotId, value)
    }

    final override fun policy(): EqualityChecker<Int> {
        androidx.compose.runtime.r.o()
        return StructuralEqualityPolicy as EqualityChecker<Int>
    }

    final override fun component1(): Int = readIntValue()

    /**
     * component1 and component2 allow destructuring into a value and a setter lambda.
     */
    final override fun component2(): Function1<Int, Unit> = { value -> applyIntValue(value) }

    final override fun applyIntValue(value: Int) {
        val current = SnapshotKt.h(this.state)
        // Writing an equal value returns early without touching any record.
        if (current.value != value) {
            val record = this.state
            var snapshot: Snapshot
            synchronized(SnapshotKt.c) {
                snapshot = SnapshotKt.j()
                val writable = SnapshotKt.o(record, this, snapshot, current) as IntStateRecord
                writable.value = value
            }
            SnapshotKt.n(snapshot, this)
        }
    }

    final override fun prependStateRecord(value: StateRecord) {
        state = value as IntStateRecord
    }

    final override fun firstStateRecord(): StateRecord = state

    /**
     * Conflicting writes merge only when both sides hold the same value. Otherwise null is
     * returned, which the snapshot system treats as a conflict it cannot merge.
     */
    final override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val currentRecord = current as IntStateRecord
        val appliedRecord = applied as IntStateRecord
        if (currentRecord.value == appliedRecord.value) {
            return current
        }
        return null
    }

    final override fun readIntValue(): Int = SnapshotKt.t(this.state, this).value

    final override fun toString(): String =
        "MutableIntState(value=${SnapshotKt.h(this.state).value})@${hashCode()}"
}
