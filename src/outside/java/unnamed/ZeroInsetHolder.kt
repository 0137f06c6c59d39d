/*
 * Implements an open-addressing map from nullable strings to floats. Each slot has one metadata
 * byte, packed into LongArray words so eight slots can be tested at once. A key's scrambled hash
 * is split into a probe start (hash2) and a 7-bit tag, and the tag is kept in the slot's byte.
 * Bytes with the high bit set are not full: 128 marks a never-used slot, and 254 marks a slot that
 * can be reused. putEntry looks for a tag match; otherwise it claims a slot from findSlot, first
 * rebuilding through rehashInPlace or rehashGrow when growthLeft has run out.
 */
package unnamed

class ZeroInsetHolder<K>(capacity: Int = 6) : ObjectFloatMap<K>() {

    /**
     * Counts the never-used slots that can still be claimed before a rebuild. Only claiming a 128
     * slot reduces it. allocate and rehashInPlace recompute it.
     */
    var growthLeft: Int = 0

    init {
        metadata = EMPTY_METADATA
        keys = EMPTY_OBJECTS
        values = EmptyFloatHolder.values
        // A negative capacity passes the message to createMap before any allocation.
        if (capacity < 0) createMap("Capacity must be a positive value.")
        allocate(growCapacity(capacity))
    }

    /**
     * Returns the first slot whose byte is 128 or 254. It probes groups of eight starting from
     * hash1 and mask, and the step grows by 8 each round. The only exit is a match, so the table
     * must still hold such a slot.
     */
    fun findSlot(hash1: Int): Int {
        val mask = mask
        var hash1 = hash1 and mask
        var step = 0
        var metadata = metadata
        while (true) {
            val slot = hash1 shr 3 // (hash1 / 8)
            // Example: hash1 13 reads word 1 starting at bit 40 and takes the rest of the group
            // from word 2.
            val offset = (hash1 and 0x7) shl 3 // (hash1 % 8) * 8
            val lowSlotData = (metadata[slot] ushr offset)
            // The sign mask is all ones when offset is positive and zero when offset is 0. This
            // matters because a 64-bit shift on the JVM shifts by 0, which would merge the next
            // word in.
            val highSlotData = (metadata[slot + 1] shl (Long.SIZE_BITS - offset)) and (-offset.toLong() shr (Long.SIZE_BITS - 1))
            var match = lowSlotData or highSlotData
            // Keeps only bytes with bit 7 set and bit 0 clear, which are 128 and 254; the 0xFF
            // sentinel has bit 0 set and never matches.
            match = match and (match.inv() shl 7) and 0x8080808080808080uL.toLong()

            if (match != 0L) {
                // The trailing zero count divided by 8 gives the byte position of the first hit
                // within the group.
                val index = (hash1 + (match.countTrailingZeroBits() shr 3)) and mask
                return index
            }
            step += 8
            hash1 = (hash1 + step) and mask
        }
    }

    /**
     * Resets mask, metadata, keys and values together to an empty table of the given capacity.
     * size is left untouched, so growthLeft already deducts the entries that rehashGrow will
     * reinsert.
     */
    fun allocate(capacity: Int) {
        val newCapacitySafe = if (capacity > 0) maxOf(7, bitCount(capacity)) else 0
        mask = newCapacitySafe
        metadata = if (newCapacitySafe == 0) EMPTY_METADATA
        else LongArray(((newCapacitySafe + 15) and 7.inv()) shr 3).apply {
            fill(-9187201950435737472L)
        }
        val lastSlot = newCapacitySafe shr 3
        val lastOffset = (newCapacitySafe and 0x7) shl 3
        // Marks the sentinel slot at the end of the table
        metadata[lastSlot] =
            (metadata[lastSlot] and (0xffL shl lastOffset).inv()) or (0xffL shl lastOffset)
        growthLeft = shrinkCapacity(mask) - size
        keys = arrayOfNulls(newCapacitySafe)
        values = FloatArray(newCapacitySafe)
    }

    // Stores the value for the key, replacing an existing entry or inserting a new one.
    fun putEntry(value: Float, key: String?) {
        // Kotlin's hashCode on a null String returns 0, so a null key is hashed like any key whose
        // hash is 0.
        val hash1 = (key.hashCode() * -862048943).let { it xor (it shl 16) }
        val hash2 = hash1 ushr 7
        // The low 7 bits are the tag stored in the slot's byte, and hash2 is the probe start.
        val hash2Match = hash1 and 0x7f

        val mask = mask
        var index = hash2 and mask
        var step = 0

        while (true) {
            val slot = index shr 3 // (index / 8)
            val offset = (index and 0x7) shl 3 // (index % 8) * 8
            val lowSlotData = (metadata[slot] ushr offset)
            val highSlotData = (metadata[slot + 1] shl (Long.SIZE_BITS - offset)) and (-offset.toLong() shr (Long.SIZE_BITS - 1))
            val slotData = lowSlotData or highSlotData

            // Broadcasts the tag into all eight bytes, so any byte equal to the tag becomes zero.
            var match = slotData xor (hash2Match * 0x0101010101010101L)

            match =
                (match - 0x0101010101010101L) and match.inv() and 0x8080808080808080uL.toLong()
            while (match != 0L) {
                val bitIndex = match.countTrailingZeroBits() shr 3 // / 8
                val matchIndex = (index + bitIndex) and mask
                if (keys[matchIndex] == key) {
                    keys[matchIndex] = key
                    values[matchIndex] = value
                    return
                }
                match = match and (match - 1)
            }
            // Probing continues only if the group has no 128 byte (bit 7 set, bit 6 clear). A
            // never-used slot in the group means the key cannot be further along.
            if (slotData and (slotData.inv() shl 6) and 0x8080808080808080uL.toLong() == 0L) {
                index = (index + (step + 8).also { step += 8 }) and mask
            } else {
                var emptySlotIndex = findSlot(hash2)
                // Reusing a 254 slot needs no growth. Otherwise, when growthLeft is 0, the table
                // is rebuilt and the slot is searched for again.
                if (growthLeft == 0 && (metadata[emptySlotIndex shr 3] shr ((emptySlotIndex and 0x7) shl 3) and 0xFFL) != 254L) {
                    // The table is rehashed in place when mask exceeds 8 and size*32 <= mask*25.
                    // Example: mask 127 with size 90 gives 2880 <= 3175, so it rehashes in place;
                    // mask 15 with size 12 gives 384 > 375, so it grows.
                    if (this.mask > 8 && java.lang.Long.compareUnsigned(
                            UnsignedMath.multiply(size.toLong(), 32L),
                            UnsignedMath.multiply(this.mask.toLong(), 25L)
                        ) <= 0
                    ) {
                        rehashInPlace()
                    } else {
                        rehashGrow()
                    }
                    emptySlotIndex = findSlot(hash2)
                }
                ++size
                // Only claiming a never-used 128 slot consumes growthLeft.
                growthLeft -= if ((metadata[emptySlotIndex shr 3] shr ((emptySlotIndex and 0x7) shl 3) and 0xFFL) == 128L) {
                    1
                } else {
                    0
                }
                // Example: for mask 7 and slot 0, scan is (((0 - 7) and 7) + 7) shr 3 = 1, so word
                // 0 is copied into word 1.
                val scan = (((emptySlotIndex - 7) and this.mask) + (this.mask and 7)) shr 3
                val shift = (emptySlotIndex and 0x7) shl 3
                val scan_erase_data: Long = 0xFFL shl shift
                metadata[emptySlotIndex shr 3] =
                    metadata[emptySlotIndex shr 3] and scan_erase_data.inv() or (hash2Match.toLong() shl shift)
                metadata[scan] = metadata[emptySlotIndex shr 3]
                // findSlot returns an index masked to non-negative, so the double inversion leaves
                // insertionIndex equal to emptySlotIndex.
                var insertionIndex = emptySlotIndex.inv()
                if (insertionIndex < 0) {
                    insertionIndex = insertionIndex.inv()
                }

                keys[insertionIndex] = key
                values[insertionIndex] = value
                return
            }
        }
    }

    /**
     * Rebuilds placement inside the current arrays. Every full byte becomes 254 (still to place)
     * and every other byte becomes 128. Each 254 entry is then moved to its findSlot position, so
     * former 254 slots become free without any allocation.
     */
    private fun rehashInPlace() {
        val metadata = metadata
        val capacity = mask
        val keys = keys
        val newValues = values

        val numWords = (capacity + 7) shr 3
        for (i in 0 until numWords) {
            val v = metadata[i] and 0x8080808080808080uL.toLong()
            // Per byte: a clear high bit gives 0xFF masked to 0xFE, and a set high bit gives 0x7F
            // + 1 = 0x80.
            metadata[i] = 0xfefefefefefefefeuL.toLong() and (v.inv() + (v ushr 7))
        }
        // Restores 0xFF in the top byte of the second-to-last word, then refreshes the last word
        // from word 0.
        metadata[metadata.lastIndex - 1] =
            (metadata[metadata.lastIndex - 1] and 0xffffffffffffffL) or 0xff00000000000000uL.toLong()
        metadata[metadata.lastIndex] = metadata[0]

        var i = 0
        while (i != capacity) {
            val currentSlot = i shr 3
            val currentOffset = (i and 0x7) shl 3
            val slotState = (metadata[currentSlot] shr currentOffset) and 0xFFL
            // Only 254 bytes, which are entries not yet placed, are processed.
            if (slotState == 128L || slotState != 254L) {
                ++i
                continue
            }

            val element = keys[i]
            val hash1 = (element.hashCode() * -862048943).let { it xor (it shl 16) }
            val hash2 = hash1 ushr 7
            val hash2Match = hash1 and 0x7f

            val newIndex = findSlot(hash2)
            val probeOffset =
                (hash2 and capacity)
            val probeDistance = (((newIndex - probeOffset) and capacity) / 8)
            val eltProbeDistance = (((i - probeOffset) and capacity) / 8)
            // Compares group distances from the probe start. Example: mask 15, start 3, newIndex 5
            // and i 12 give 0 and 1, which differ, so the entry moves. Equal distances only
            // rewrite the tag in place.
            if (probeDistance == eltProbeDistance) {
                metadata[currentSlot] =
                    (hash2Match.toLong() shl currentOffset) or (metadata[currentSlot] and (0xffL shl currentOffset).inv())
                metadata[metadata.lastIndex] =
                    (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE

                ++i
                continue
            }
            val targetSlot = newIndex shr 3
            val targetHandle = newIndex and 0x7
            val targetOffset = targetHandle shl 3
            val targetState = (metadata[targetSlot] shr targetOffset) and 0xFFL

            // The target is free: the key and value move there and the old slot is marked 128.
            if (targetState == 128L) {
                metadata[targetSlot] =
                    (metadata[targetSlot] and (0xffL shl targetOffset).inv()) or (hash2Match.toLong() shl targetOffset)
                metadata[currentSlot] =
                    (metadata[currentSlot] and (0xffL shl currentOffset).inv()) or (0x80L shl currentOffset)
                keys[newIndex] = keys[i]
                keys[i] = null

                newValues[newIndex] = newValues[i]
                newValues[i] = 0f
            } else {
                metadata[targetSlot] =
                    (metadata[targetSlot] and (0xffL shl targetOffset).inv()) or (hash2Match.toLong() shl targetOffset)
                val tmp = keys[newIndex]
                keys[newIndex] = keys[i]
                keys[i] = tmp

                val tmpValue = newValues[newIndex]
                newValues[newIndex] = newValues[i]
                newValues[i] = tmpValue
                --i
            }
            metadata[metadata.lastIndex] =
                (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
            ++i
        }
        // The 254 slots were reset to 128, so growthLeft is recomputed from size.
        growthLeft = shrinkCapacity(mask) - size
    }

    /**
     * Moves every full slot (byte below 128) from the old arrays into a new table sized by
     * nextProbeIndex(mask). growthLeft keeps the value allocate computed, because size already
     * counts these entries.
     */
    private fun rehashGrow() {
        val newCapacity = nextProbeIndex(mask)
        val oldMetadata = metadata
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = mask
        allocate(newCapacity)

        val newMetadata = metadata
        val newKeys = keys
        val newValues = values
        val newMask = mask

        for (i in 0 until oldCapacity) {
            val slot = i shr 3 // i / 8
            val offset = (i and 7) shl 3 // (i % 8) * 8
            val slotStatus = (oldMetadata[slot] shr offset) and 0xFFL
            if (slotStatus < 128L) {
                val element = oldKeys[i]
                val hash1 = (element.hashCode() * -862048943).let { it xor (it shl 16) }
                val hash2 = hash1 ushr 7
                // findSlot reads the new metadata and mask, so it must run after allocate.
                val index = findSlot(hash2)
                val newSlot = index shr 3 // index / 8
                val newOffset = (index and 7) shl 3 // (index % 8) * 8
                newMetadata[newSlot] = ((hash1 and 0x7f).toLong() shl newOffset) or (newMetadata[newSlot] and (0xffL shl newOffset).inv())
                newMetadata[(((index - 7) and newMask) + (newMask and 7)) shr 3] =
                    newMetadata[newSlot] // mirrored

                newKeys[index] = element

                newValues[index] = oldValues[i]
            }
        }
    }
}
