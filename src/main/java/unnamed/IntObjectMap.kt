/*
 * Looks up Int keys in an open-addressing hash table whose per-slot metadata bytes are packed
 * eight to a Long, and builds equals, hashCode and toString from the occupied slots. containsKey
 * and get share one probe: the mixed hash gives a 7-bit tag and a start slot, eight metadata bytes
 * are compared against the tag at once, and each matching slot is confirmed against keys. The
 * other three methods scan metadata word by word instead, visiting slots whose byte has its top
 * bit clear. None of the methods here modify the table.
 */
package unnamed

abstract class IntObjectMap<V> {
    /**
     * Number of stored entries; equals compares it first and toString uses it to decide where
     * separators go.
     */
    @JvmField
    var size: Int = 0

    /**
     * Key for each slot, at the same index as its value and its metadata byte.
     */
    lateinit var keys: IntArray

    /**
     * Value for each slot; it may be null, which equals tells apart from an absent key.
     */
    lateinit var values: Array<Any?>

    /**
     * One byte per slot, slot n in byte n%8 of word n/8 counting from the low end; a byte below
     * 128 marks a full slot. Probes also read word slotIndex+1, and the scans stop at word size-2.
     */
    lateinit var metadata: LongArray

    /**
     * Used unchanged as the AND mask on slot indices, so no probed index ever exceeds it.
     */
    @JvmField
    var capacity: Int = 0

    fun containsKey(key: Int): Boolean {
        // For an Int, hashCode is the key itself; the multiply and the XOR of the low half into
        // the high half spread its bits before the split below.
        val hash1 = key.hashCode() * -862048943
        val hash2 = hash1 xor (hash1 shl 16)
        // The low 7 bits are the tag searched for in metadata; the remaining bits (ushr 7) choose
        // the starting slot.
        val hash2Lower = hash2 and 0x7F
        val mask = capacity

        var probeOffset = 0
        var index = (hash2 ushr 7) and mask

        // Probe groups of eight metadata bytes until the key or an empty slot is found
        while (true) {
            val localMetadata = metadata
            // Loads the eight bytes that start at slot index even when it is not word-aligned: for
            // index 13, slotIndex is 1 and bitOffset is 40, so group is word 1 shifted right 40
            // joined with word 2 shifted left 24.
            val slotIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            // When bitOffset is 0, shl 64 is a shift by 0 on the JVM, so the sign mask (-0 shr 63
            // = 0) drops the neighbour word; for any other offset the mask is all ones.
            val group = ((localMetadata[slotIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (localMetadata[slotIndex] ushr bitOffset)
            // XOR with the tag copied into all eight bytes turns each byte that equals the tag
            // into zero.
            val matches = hash2Lower.toLong() * 0x0101010101010101L xor group
            // Flags the zero bytes in their top bit; each flagged slot is still checked against
            // keys before returning.
            var bitmask = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L

            while (bitmask != 0L) {
                // Trailing zeros divided by 8 give the byte position: a flag at bit 23 is byte 2,
                // so the slot is index+2, wrapped by the mask.
                val arrayIndex = ((bitmask.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[arrayIndex] == key) {
                    return true
                }
                bitmask = bitmask and (bitmask - 1L)
            }

            // A byte with its top bit set and bit 1 clear (bit 1 of the inverse is shifted into
            // bit 7) ends the probe with a miss.
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }

            // The step grows by 8 each round; with capacity 63, index 60 moves to 4, then 20, then
            // 44.
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Same probe as containsKey; null comes back both for a missing key and for a key stored with
     * null.
     */
    operator fun get(key: Int): V? {
        val hash1 = key.hashCode() * -862048943
        val hash2 = hash1 xor (hash1 shl 16)
        val hash2Lower = hash2 and 0x7F
        val mask = capacity

        var probeOffset = 0
        var index = (hash2 ushr 7) and mask

        while (true) {
            val localMetadata = metadata
            val slotIndex = index shr 3
            val bitOffset = (index and 7) shl 3
            val group = ((localMetadata[slotIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (localMetadata[slotIndex] ushr bitOffset)
            val matches = hash2Lower.toLong() * 0x0101010101010101L xor group
            var bitmask = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L

            while (bitmask != 0L) {
                val arrayIndex = ((bitmask.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[arrayIndex] == key) {
                    @Suppress("UNCHECKED_CAST")
                    return values[arrayIndex] as V?
                }
                bitmask = bitmask and (bitmask - 1L)
            }

            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return null
            }

            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntObjectMap<*>) return false
        // Equal sizes plus every entry here being found equal in other mean the key sets match, so
        // other's entries need no separate pass.
        if (other.size != size) return false

        val localKeys = keys
        val localValues = values
        val localMetadata = metadata
        // Index of the last metadata word scanned; with fewer than 2 words nothing is compared and
        // the maps count as equal.
        val metadataDataOffset = localMetadata.size - 2
        if (metadataDataOffset >= 0) {
            var i = 0
            while (true) {
                var slotMask = localMetadata[i]
                // Skips the whole word when every byte has its top bit set and bit 0 clear, since
                // none of those bytes marks a full slot.
                if (((slotMask.inv() shl 7) and slotMask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for every word before the last and 7 for the last: at i ==
                    // metadataDataOffset the inverse of 0 is -1, and ushr 31 yields 1.
                    val lastIndex = 8 - ((i - metadataDataOffset).inv() ushr 31)
                    for (j in 0 until lastIndex) {
                        val isFull = (slotMask and 0xFFL) < 128L
                        if (isFull) {
                            val index = (i shl 3) + j
                            val key = localKeys[index]
                            val v = localValues[index]
                            // A null value matches only if other also holds the key with null;
                            // other[key] alone returns null for a missing key too.
                            if (v == null) {
                                if (other[key] != null || !other.containsKey(key)) {
                                    return false
                                }
                            } else if (v != other[key]) {
                                return false
                            }
                        }
                        slotMask = slotMask shr 8
                    }

                    // Only the last word has 7 slots, so the scan stops after it.
                    if (lastIndex != 8) {
                        break
                    }
                }

                if (i == metadataDataOffset) {
                    break
                }

                i += 1
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val localKeys = keys
        val localValues = values
        val localMetadata = metadata
        val metadataDataOffset = localMetadata.size - 2
        if (metadataDataOffset >= 0) {
            var i = 0
            while (true) {
                var slotMask = localMetadata[i]
                if (((slotMask.inv() shl 7) and slotMask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val lastIndex = 8 - ((i - metadataDataOffset).inv() ushr 31)
                    for (j in 0 until lastIndex) {
                        val isFull = (slotMask and 0xFFL) < 128L
                        if (isFull) {
                            val index = (i shl 3) + j
                            val key = localKeys[index]
                            val v = localValues[index]
                            // The sum of value hash XOR key does not depend on slot order; a null
                            // value adds the key alone, because a null hashCode is 0.
                            result += v.hashCode() xor key.hashCode()
                        }
                        slotMask = slotMask shr 8
                    }

                    if (lastIndex != 8) {
                        break
                    }
                }

                if (i == metadataDataOffset) {
                    break
                }

                i += 1
            }
        }

        return result
    }

    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        val s = StringBuilder().append('{')
        var count = 0

        val localKeys = keys
        val localValues = values
        val localMetadata = metadata
        val metadataDataOffset = localMetadata.size - 2
        if (metadataDataOffset >= 0) {
            var i = 0
            while (true) {
                var slotMask = localMetadata[i]
                if (((slotMask.inv() shl 7) and slotMask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val lastIndex = 8 - ((i - metadataDataOffset).inv() ushr 31)
                    for (j in 0 until lastIndex) {
                        val isFull = (slotMask and 0xFFL) < 128L
                        if (isFull) {
                            val index = (i shl 3) + j
                            val key = localKeys[index]
                            val v = localValues[index]
                            // A map that holds itself prints (this) instead of recursing into its
                            // own toString.
                            s.append(key).append("=").append(if (v === this) "(this)" else v)
                            count++
                            if (count < size) {
                                s.append(", ")
                            }
                        }
                        slotMask = slotMask shr 8
                    }

                    if (lastIndex != 8) {
                        break
                    }
                }

                if (i == metadataDataOffset) {
                    break
                }

                i += 1
            }
        }

        return s.append('}').toString()
    }
}
