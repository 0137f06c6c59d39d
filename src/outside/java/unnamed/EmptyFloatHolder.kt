package unnamed

object EmptyFloatHolder {
    val values: FloatArray

    init {
        // Sets up an empty table the way a new map does; the result is not kept.
        val initialCapacity = unloadedCapacity(0)
        val capacity = if (initialCapacity > 0) {
            maxOf(7, normalizeCapacity(initialCapacity))
        } else {
            0
        }
        val metadata = if (capacity == 0) {
            emptyGroup
        } else {
            LongArray((capacity + 15 and 7.inv()) shr 3).apply { fill(-9187201950435737472L) }
        }
        // Marks the byte at slot capacity with 255; capacity 7 gives word 0 and shift 56.
        val index = capacity shr 3
        val shift = (capacity and 7) shl 3
        val sentinel = 255L shl shift
        metadata[index] = metadata[index] and sentinel.inv() or sentinel
        FloatArray(capacity)
        // Only this empty array is kept, so values always has zero floats.
        values = floatArrayOf()
    }
}
