/*
 * Snapshot-aware mutable state keeps its value in a chain of ValueStateRecords headed by next.
 * Reads resolve through readable(this). A write does nothing when the policy calls the new value
 * equal to the current one; otherwise it overwrites a record under the lock and then reports the
 * write. Concurrent changes merge only if the policy equates the current and applied values.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

internal open class MutableValueState<T>(
    initial: T,
    private val policy: EquivalencePolicy<T>
) : Lifecycle(), PolicyMutableState<T> {
    private var next: ValueStateRecord<T> = currentSnapshot().let { snapshot ->
        ValueStateRecord(snapshot.id, initial).also {
            // Outside the global snapshot, chain an extra record with id 1
            if (snapshot !is GlobalSnapshot) {
                it.next = ValueStateRecord(1, initial)
            }
        }
    }

    override val state: EquivalencePolicy<T>
        get() = policy

    override var firstRecord: StateRecord
        get() = next
        set(value) {
            // Any record that is not a ValueStateRecord fails this cast.
            next = value as ValueStateRecord<T>
        }

    override var value: T
        get() = next.readable(this).value
        set(value) {
            val current = next.current()
            if (!policy.areEqual(current.value, value)) {
                val record = next
                // The snapshot is read and the record overwritten under one lock, so notifyWrite
                // gets the snapshot that received the value; notification then runs outside the
                // lock.
                val snapshot = synchronized(lock) {
                    currentSnapshot().also {
                        record.overwritable(this, it, current).value = value
                    }
                }
                notifyWrite(snapshot, this)
            }
        }

    override fun component1(): T = value

    /**
     * The setter lambda writes through value, so it keeps the policy check.
     */
    override fun component2(): (T) -> Unit = { value = it }

    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord) =
        run {
            // previous is only cast and never compared.
            previous as ValueStateRecord<T>
            if (policy.areEqual(
                    (current as ValueStateRecord<T>).value,
                    (applied as ValueStateRecord<T>).value
                )
            ) current else null
        }

    override fun toString(): String =
        "MutableState(value=${next.current().value})@${hashCode()}"

    private class ValueStateRecord<T>(id: Long, var value: T) : StateRecord(id) {
        /**
         * Both overloads ignore any given id, copy the value and stamp the current snapshot's id.
         */
        override fun create(): StateRecord = ValueStateRecord(currentSnapshot().id, value)

        override fun create(snapshotId: Long): StateRecord = ValueStateRecord(currentSnapshot().id, value)

        override fun assign(value: StateRecord) {
            this.value = (value as ValueStateRecord<T>).value
        }
    }
}
