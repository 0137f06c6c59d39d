/*
 * Growable list of longs built on LongArrayBuffer: it preallocates the requested capacity and
 * enlarges the backing array when an append finds it full.
 */
package unnamed

import kotlin.math.max

class LongList(expectedSize: Int) : LongArrayBuffer() {
    init {
        elements = if (expectedSize == 0) EMPTY_LONGS else LongArray(size = expectedSize)
    }

    fun append(value: Long) {
        val requiredSize = size + 1
        val current = elements
        if (current.size < requiredSize) {
            // Capacity grows by half, for example from 4 to max(5, 6) = 6; from capacity 0 or 1
            // the 3/2 factor adds nothing, so requiredSize wins.
            val newSize = max(requiredSize, current.size * 3 / 2)
            elements = current.copyOf(newSize = newSize)
        }
        val index = size
        elements[index] = value
        size = index + 1
    }
}
