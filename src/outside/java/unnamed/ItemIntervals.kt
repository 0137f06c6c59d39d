/*
 * Maps a flat item index to the interval that covers it. Intervals are appended back to back, and
 * size is the running total of their lengths.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.a.a_2

/**
 * Stores item intervals with cumulative indexes: 0-9 for the first interval,
 * 10-15 for the second and so on.
 */
class ItemIntervals<T> {
    val intervals = MutableNodeVector<IntervalSlice<T>>(arrayOfNulls(16))
    var size = 0

    /** Caches last accessed interval for faster searching */
    var lastInterval: IntervalSlice<T>? = null

    fun addItems(count: Int, item: a_2) {
        if (count < 0) {
            Requirements.throwIllegalArgument("size should be >=0")
        }
        // Zero-length intervals are never stored, so every stored interval covers at least one
        // index.
        if (count == 0) {
            return
        }
        intervals.add(IntervalSlice(
            startIndex = size,
            size = count,
            content = item
        ))
        size += count
    }

    operator fun get(index: Int): IntervalSlice<T> {
        if (index < 0 || index >= size) {
            Requirements.throwIndexOutOfBounds("Index $index, size $size")
        }

        // Repeated lookups inside one interval skip the search. With intervals at 0 (size 10) and
        // 10 (size 6), get(12) caches the second interval and get(13) returns it here.
        lastInterval?.let {
            if (index < it.startIndex + it.size && it.startIndex <= index) {
                return it
            }
        }

        @Suppress("UNCHECKED_CAST")
        val interval = intervals.content[IntervalSearch.indexOfKey(index, intervals)] as IntervalSlice<T>
        lastInterval = interval
        return interval
    }
}
