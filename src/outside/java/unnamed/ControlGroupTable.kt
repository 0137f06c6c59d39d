package unnamed

class ControlGroupTable(
    capacity: Int
) : LongSet() {

    @JvmField
    var growthLeft: Int = 0

    init {
        metadata = ScatterMapKt.EmptyGroup
        elements = LongSetKt.EmptyLongArray
        if (capacity < 0) {
            RuntimeHelpersKt.throwIllegalArgumentException("Capacity must be a positive value.")
        }
        allocate(ScatterMapKt.unloadedCapacity(capacity))
    }

    /**
     * Returns the index of the first empty or deleted slot on the probe sequence of [hash].
     */
    fun findSlot(hash: Int): Int {
        val mask = _capacity
        var group = hash and mask
        var step = 0
        while (true) {
            val metadataWords = metadata
            // Load the current group, which contains 8 metadata bytes
            val iGroup = group shr 3
            val block = (group and 7) shl 3
            // block is the group's bit offset in a word. The next word's bytes fill the top only
            // when block is nonzero, because (-block shr 63) is then all ones. A shift by 64 would
            // act as a shift by 0.
            val word = (metadataWords[iGroup] ushr block) or
                    (metadataWords[iGroup + 1] shl (64 - block) and (-block.toLong() shr 63))

            // Find empty or deleted slots in this group
            val emptyOrDeleted = word and (word.inv() shl 7) and -0x7f7f7f7f7f7f7f80L

            if (emptyOrDeleted != 0L) {
                // Compute the index of the free slot
                val index = (group + (emptyOrDeleted.countTrailingZeroBits() shr 3)) and mask
                return index
            }
            // Quadratic probing
            step += 8
            group = (group + step) and mask
        }
    }

    fun allocate(capacity: Int) {
        _capacity = if (capacity > 0) {
            maxOf(7, ScatterMapKt.normalizeCapacity(capacity))
        } else {
            0
        }
        val newMetadata = if (_capacity == 0) {
            ScatterMapKt.EmptyGroup
        } else {
            // Whole words cover every slot byte and the sentinel. _capacity 7 gives (22 and -8)
            // shr 3 = 2 words.
            LongArray((_capacity + 15 and 7.inv()) shr 3)
                .apply { fill(-0x7f7f7f7f7f7f7f80L) }
        }
        metadata = newMetadata

        // Write the sentinel byte right after the last slot
        val indexInGroup = (_capacity and 7) shl 3
        val indexGroup = (_capacity shr 3)
        val sentinel = 0xFFL shl indexInGroup
        newMetadata[indexGroup] = newMetadata[indexGroup] and sentinel.inv() or sentinel
        growthLeft = ScatterMapKt.loadedCapacity(_capacity) - _size
        elements = LongArray(_capacity)
    }
}
