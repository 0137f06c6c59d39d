/*
 * An open-addressing map from keys to Int values, with one control byte per slot packed eight to a
 * Long in metadata. findIndex hashes a key and probes groups of eight control bytes for its 7-bit
 * tag. It returns the found slot, or claims a free slot and returns that slot's inverse; putAt
 * then writes the key and value. When growthLimit is used up, findIndex either rehashes in place
 * to reclaim deleted slots or moves every full slot into larger storage. removeAt marks a slot
 * deleted, and clear marks every slot empty.
 */
package unnamed

// Metadata control bytes: 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel.
class IndexMap<K> constructor(
    initialCapacity: Int = 6
) : ObjectIntMap<K>() {

    /**
     * The number of empty slots that may still be claimed before findIndex must rehash or grow. It
     * is reset to loadedCapacity minus size and drops only when an insert takes a slot that was
     * empty.
     */
    var growthLimit = 0

    init {
        metadata = EmptyGroup
        keys = EmptyObjectArray
        values = EmptyIntArray
        // Only negative values are rejected; zero passes through unloadedCapacity.
        if (initialCapacity < 0) {
            throwIllegalArgumentException("Capacity must be a positive value.")
        }
        initializeStorage(unloadedCapacity(initialCapacity))
    }

    /**
     * Keeps the allocated arrays. Every control byte becomes empty, the sentinel is written back,
     * keys are nulled and growthLimit returns to its full value. values keep their old contents.
     */
    fun clear() {
        size = 0
        val m = metadata
        if (m !== EmptyGroup) {
            // 0x80 in every byte
            m.fill(0x7F7F7F7F7F7F7F7FL.inv())
            val cap = capacity
            val index = cap shr 3
            // The sentinel is the byte at slot index capacity. For capacity 15 that is word 1,
            // shift 56.
            val sentinel = 0xFFL shl ((cap and 7) shl 3)
            m[index] = (m[index] and sentinel.inv()) or sentinel
        }
        keys.fill(null, 0, capacity)
        growthLimit = loadedCapacity(capacity) - size
    }

    fun findEmptySlot(hash1: Int): Int {
        // Wrapping is an AND with capacity, which covers 0..capacity only when capacity is a run
        // of low one bits, such as 7 or 15.
        val mask = this.capacity
        var index = hash1 and mask
        var step = 0
        while (true) {
            val m = metadata
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            // Reads the eight bytes starting at index even when they straddle two words. When
            // bitOffset is 0, the mask from -bitOffset shr 63 is zero, which drops the upper word,
            // since a Long shift by 64 would leave it unshifted. Example: index 13 reads bytes 5
            // to 7 of word 1 and bytes 0 to 4 of word 2.
            val g = ((m[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (m[groupIndex] ushr bitOffset)
            // High bit of every empty or deleted control byte in the group
            val matchEmpty = g and (g.inv() shl 7) and 0x7F7F7F7F7F7F7F7FL.inv()
            // The sentinel 0xFF is never matched, because its bit 0 is set. The byte position of
            // the lowest set bit gives the offset: bit 23 gives 23 shr 3 = 2, so the result is
            // index + 2.
            if (matchEmpty != 0L) return (index + (matchEmpty.countTrailingZeroBits() shr 3)) and mask
            index = (index + (step + 8)) and mask
            // Successive jumps are 8, 16, 24 slots.
            step += 8
        }
    }

    /**
     * Returns the key's slot if the key is present. Otherwise it returns the bitwise inverse of a
     * newly claimed slot whose control byte already holds the key's tag, so the result is
     * negative; the key itself is not stored here.
     */
    fun findIndex(key: K): Int {
        // A null key hashes as 0. The top 25 bits (ushr 7) choose the probe start, and the low 7
        // bits are the tag, which keeps a full control byte below 0x80.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val hash1 = spread ushr 7
        val hash2 = spread and 0x7F

        val mask = this.capacity
        var index = hash1 and mask
        var step = 0

        while (true) {
            val meta = metadata
            val groupIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val g = ((meta[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (meta[groupIndex] ushr bitOffset)

            val h2 = hash2.toLong()
            // Copies the tag into all eight bytes, so after the xor a byte is zero exactly where
            // the control byte equals the tag.
            val matched = g xor (h2 * 0x0101010101010101L)
            // Sets the high bit of each zero byte. A borrow can also flag the byte just above a
            // real match, so every candidate is checked against keys.
            var m = matched.inv() and (matched - 0x0101010101010101L) and 0x7F7F7F7F7F7F7F7FL.inv()
            while (m != 0L) {
                val bitIndex2 = (index + (m.countTrailingZeroBits() shr 3)) and mask
                if (keys[bitIndex2] == key) {
                    return bitIndex2
                }
                // Clears the lowest set bit to move on to the next candidate.
                m = m and (m - 1L)
            }

            // The group holds an empty slot, so the key is absent: claim a slot for it
            val hasEmpty = ((g.inv() shl 6) and g and 0x7F7F7F7F7F7F7F7FL.inv()) != 0L
            if (hasEmpty) {
                // Probing restarts from hash1, so a deleted slot earlier in the sequence is reused
                // ahead of the empty one just found.
                var slot = findEmptySlot(hash1)
                // Rebuilding is needed only when growthLimit is zero and the chosen slot isn't a
                // deleted one, because reusing a deleted slot doesn't spend growthLimit.
                if (growthLimit == 0 && ((metadata[slot shr 3] shr ((slot and 7) shl 3)) and 0xFFL) != 254L) {
                    // Unsigned products avoid Int overflow. Example: capacity 127 rehashes in
                    // place up to size 99 (99*32 = 3168 ≤ 127*25 = 3175) and grows at size 100.
                    if (capacity > 8 && size.toULong() * 32UL <= capacity.toULong() * 25UL) {
                        // Enough deleted slots: rehash in place instead of growing
                        val table = metadata
                        val cap = capacity
                        val keyArray = keys
                        val valueArray = values
                        val groupCount = (cap + 7) shr 3
                        for (i in 0 until groupCount) {
                            val highBits = table[i] and 0x7F7F7F7F7F7F7F7FL.inv()
                            // Per byte, a set high bit gives 0x7F + 0x01 = 0x80 (empty), and a
                            // full byte gives 0xFF masked to 0xFE (deleted). After this, deleted
                            // means an entry still to place.
                            table[i] = 0x0101010101010101L.inv() and (highBits.inv() + (highBits ushr 7))
                        }
                        val lastIndex = table.lastIndex
                        // Restores the sentinel. For capacity 15 the table has 3 words, and slot
                        // 15 is byte 7 of word 1.
                        table[lastIndex - 1] = (table[lastIndex - 1] and 0x00FFFFFFFFFFFFFFL) or (0xFFL shl 56)
                        // The last word mirrors the first group, so group reads that wrap past the
                        // sentinel see slots 0 to 7.
                        table[lastIndex] = table[0]
                        var i = 0
                        while (i != cap) {
                            val slotGroup = i shr 3
                            val slotOffset = (i and 7) shl 3
                            val control = (table[slotGroup] shr slotOffset) and 0xFFL
                            // Only slots still marked deleted, meaning entries not yet placed, are
                            // processed.
                            if (control == 128L || control != 254L) {
                                i++
                                continue
                            }
                            val movedKey = keyArray[i]
                            val movedHash = (movedKey?.hashCode() ?: 0) * -862048943
                            val movedSpread = movedHash xor (movedHash shl 16)
                            val movedHash1 = movedSpread ushr 7
                            val target = findEmptySlot(movedHash1)
                            val probeStart = movedHash1 and cap
                            // If the new slot is in the same probe group as i, the entry stays
                            // where it is and its byte gets its tag back. Example: with probe
                            // start 3 and mask 15, target 5 gives (5-3)/8 = 0 and i 9 gives
                            // (9-3)/8 = 0.
                            if (((target - probeStart) and cap) / 8 == ((i - probeStart) and cap) / 8) {
                                table[slotGroup] = ((movedSpread and 0x7F).toLong() shl slotOffset) or
                                    (table[slotGroup] and (0xFFL shl slotOffset).inv())
                                // Refreshes the cloned last word from word 0, with its top byte
                                // forced to 0x80.
                                table[table.lastIndex] = (table[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                                i++
                                continue
                            }
                            val targetGroup = target shr 3
                            val targetWord = table[targetGroup]
                            val targetOffset = (target and 7) shl 3
                            // An empty target takes the entry and frees i. Otherwise the target
                            // holds an unplaced entry: the two are swapped, and slot i, still
                            // marked deleted, is processed again.
                            if (((targetWord shr targetOffset) and 0xFFL) == 128L) {
                                table[targetGroup] = ((0xFFL shl targetOffset).inv() and targetWord) or
                                    ((movedSpread and 0x7F).toLong() shl targetOffset)
                                table[slotGroup] = (table[slotGroup] and (0xFFL shl slotOffset).inv()) or
                                    (128L shl slotOffset)
                                keyArray[target] = keyArray[i]
                                keyArray[i] = null
                                valueArray[target] = valueArray[i]
                                valueArray[i] = 0
                            } else {
                                table[targetGroup] = ((movedSpread and 0x7F).toLong() shl targetOffset) or
                                    ((0xFFL shl targetOffset).inv() and targetWord)
                                val swappedKey = keyArray[target]
                                keyArray[target] = keyArray[i]
                                keyArray[i] = swappedKey
                                val swappedValue = valueArray[target]
                                valueArray[target] = valueArray[i]
                                valueArray[i] = swappedValue
                                // Process the swapped-in entry at this index again
                                i--
                            }
                            table[table.lastIndex] = (table[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                            i++
                        }
                        growthLimit = loadedCapacity(capacity) - size
                    } else {
                        // initializeStorage sets growthLimit from the unchanged size, so this loop
                        // doesn't adjust it. Each full slot (byte below 0x80) goes straight to
                        // findEmptySlot without any key comparison.
                        val newCapacity = nextCapacity(capacity)
                        val previousMetadata = metadata
                        val previousKeys = keys
                        val previousValues = values
                        val previousCapacity = capacity
                        initializeStorage(newCapacity)
                        val newMetadata = metadata
                        val newKeys = keys
                        val newValues = values
                        val cap = capacity
                        for (i in 0 until previousCapacity) {
                            if (((previousMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 128L) {
                                val movedKey = previousKeys[i]
                                val movedHash = (movedKey?.hashCode() ?: 0) * -862048943
                                val movedSpread = movedHash xor (movedHash shl 16)
                                val target = findEmptySlot(movedSpread ushr 7)
                                val targetGroup = target shr 3
                                val targetOffset = (target and 7) shl 3
                                val updated = (newMetadata[targetGroup] and (0xFFL shl targetOffset).inv()) or
                                    ((movedSpread and 0x7F).toLong() shl targetOffset)
                                newMetadata[targetGroup] = updated
                                // Uses the same mirroring into the clone as the insert below.
                                newMetadata[(((target - 7) and cap) + (cap and 7)) shr 3] = updated
                                newKeys[target] = movedKey
                                newValues[target] = previousValues[i]
                            }
                        }
                    }
                    // Probes again, because the slot found before rebuilding no longer applies.
                    slot = findEmptySlot(hash1)
                }
                size++
                val limit = growthLimit
                val table = metadata
                val slotGroup = slot shr 3
                val word = table[slotGroup]
                val slotOffset = (slot and 7) shl 3
                // Only an empty slot spends growthLimit; reusing a deleted one leaves it
                // unchanged.
                growthLimit = limit - (if (((word shr slotOffset) and 0xFFL) == 128L) 1 else 0)
                val cap = capacity
                val updated = (word and (0xFFL shl slotOffset).inv()) or (h2 shl slotOffset)
                table[slotGroup] = updated
                // Mirror the control byte into the cloned bytes at the end of the table
                table[(((slot - 7) and cap) + (cap and 7)) shr 3] = updated
                // Example: slot 5 returns -6.
                return slot.inv()
            }

            step += 8
            index = (index + step) and mask
        }
    }

    /**
     * Replaces all three arrays with a capacity of at least 7, or 0. The grow path keeps
     * references to the old arrays first. The word count is (cap+15) and ~7 shr 3, so capacity 15
     * gives 3 words: two for slots 0 to 15 including the sentinel, plus the clone.
     */
    fun initializeStorage(initialCapacity: Int) {
        val cap = if (initialCapacity > 0) {
            maxOf(7, normalizeCapacity(initialCapacity))
        } else 0
        capacity = cap
        metadata = if (cap == 0) EmptyGroup else {
            LongArray(((cap + 15) and 7.inv()) shr 3)
                .also { it.fill(0x7F7F7F7F7F7F7F7FL.inv()) }
        }
        val index = cap shr 3
        val sentinel = 0xFFL shl ((cap and 7) shl 3)
        metadata[index] = (metadata[index] and sentinel.inv()) or sentinel
        growthLimit = loadedCapacity(capacity) - size
        keys = arrayOfNulls<Any>(cap)
        values = IntArray(cap)
    }

    /**
     * Marks the slot deleted rather than empty so probes for other keys continue past it. The
     * value stays and growthLimit isn't raised, so the slot is reclaimed only by reuse in
     * findIndex or by the in-place rehash.
     */
    @PublishedApi
    internal fun removeAt(index: Int) {
        size--
        val m = metadata
        val cap = capacity
        val groupIndex = index shr 3
        val bitOffset = (index and 7) shl 3
        val v = (m[groupIndex] and (0xFFL shl bitOffset).inv()) or (254L shl bitOffset)
        m[groupIndex] = v
        m[(((index - 7) and cap) + (cap and 7)) shr 3] = v
        keys[index] = null
    }

    internal fun putAt(value: Int, key: K) {
        var index = findIndex(key)
        // A negative result is a newly claimed slot, which the inversion turns back into an index.
        if (index < 0) index = index.inv()
        keys[index] = key
        values[index] = value
    }
}
