/*
 * Copy-on-write updates for a snapshot state list: updateList reads the current record's
 * modification count and immutable list under lock, builds an edited copy outside the lock, then
 * trySetRecord stores it only if the count is still the same, retrying otherwise. The shared lock
 * guards reads and writes of record fields; each successful write advances the count by one, and
 * structuralChange counts writes flagged as size-changing.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

val lock: Any = Any()

/**
 * Valid indices run from 0 to size - 1; with size 3, 0 through 2 pass while -1 and 3 throw.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
    }
}

/**
 * Stores [list] in [record] if its modification still equals [version].
 */
fun <T> trySetRecord(record: StateListStateRecord<T>, version: Int, list: ImmutableStateList<T>, incrementSize: Boolean): Boolean {
    val result: Boolean
    synchronized(lock) {
        val modification = record.modification
        // A different count means another writer stored first; returning false makes the caller
        // rebuild from fresh data.
        if (modification == version) {
            record.list = list
            result = true
            if (incrementSize) {
                record.structuralChange++
            }
            record.modification = modification + 1
        } else {
            result = false
        }
    }
    return result
}

@Suppress("UNCHECKED_CAST")
fun <T> readableRecord(snapshotStateList: SnapshotStateList<T>): StateListStateRecord<T> {
    val record = snapshotStateList.firstStateRecord as StateListStateRecord<T>
    return SnapshotOps.readable(record, snapshotStateList)
}

@Suppress("UNCHECKED_CAST")
fun <T> currentStructuralChange(snapshotStateList: SnapshotStateList<T>): Int {
    val record = snapshotStateList.firstStateRecord as StateListStateRecord<T>
    return SnapshotOps.current(record).structuralChange
}

/**
 * Applies [mapper] to a builder of the current list and writes the result back,
 * retrying when the record was modified in between.
 */
@Suppress("UNCHECKED_CAST")
fun <T> updateList(snapshotStateList: SnapshotStateList<T>, mapper: Function1<MutableList<T>, Boolean>): Boolean {
    while (true) {
        val version: Int
        val current: ImmutableStateList<T>?
        synchronized(lock) {
            val record = snapshotStateList.firstStateRecord as StateListStateRecord<T>
            val currentRecord = SnapshotOps.current(record)
            version = currentRecord.modification
            current = currentRecord.list
        }
        // The mapper edits a builder, not the stored list, so a lost race leaves the record
        // untouched.
        val builder = current!!.builder()
        val result = mapper(builder)
        val newList = builder.build()
        // An unchanged list skips writing and notification, returning the mapper's result
        // directly.
        if (newList != current) {
            val record = snapshotStateList.firstStateRecord as StateListStateRecord<T>
            val snapshot: ActiveSnapshot
            val written: Boolean
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                // updateList always passes true, so each of its successful writes also increments
                // structuralChange.
                written = trySetRecord(SnapshotOps.writableRecord(record, snapshotStateList, snapshot), version, newList, true)
            }
            // Observers are notified even when the write lost the race, before the loop retries.
            SnapshotOps.notifyWrite(snapshot, snapshotStateList)
            if (!written) {
                continue
            }
        }
        return result
    }
}
