package unnamed

/**
 * Hash map from object keys to primitive `int` values. The [keys] and [values]
 * of the hash map are stored in two separate arrays of the same capacity and
 * the hash table uses open addressing for collision resolution.
 *
 * @param K The type of the keys in this map.
 */
public abstract class ObjectIntMap<K> {
    /**
     * The metadata array holds 8 control bytes per long, one for each slot.
     * A byte below 128 marks a slot that holds an entry.
     */
    @JvmField
    public var metadata: LongArray = LongArray(0)

    /**
     * Keys of the map. The key at an index belongs to the metadata entry at
     * the same index.
     */
    @JvmField
    public var keys: Array<Any?> = arrayOfNulls(0)

    /**
     * Values of the map, primitive `int`s. The value at a certain index belongs
     * to the key at the same index in [keys].
     */
    @JvmField
    public var values: IntArray = IntArray(0)

    /**
     * The mask applied to hashes and probe positions to get a slot index.
     */
    @JvmField
    public var mask: Int = 0

    /**
     * The number of elements in the hash map.
     */
    @JvmField
    public var _size: Int = 0

    /**
     * Returns the index of the given [key] in [keys], or -1 if it's
     * not found.
     *
     * The search reads 8 control bytes at a time and stops at the first
     * group that contains an empty slot.
     */
    @PublishedApi
    internal fun indexOf(key: K): Int {
        // The multiply and xor spread the key hash so both the low and high bits vary; a null key
        // hashes as 0.
        var hash = (key?.hashCode() ?: 0) * -862048943
        hash = hash xor (hash shl 16)
        // The low 7 bits are matched against the control bytes; the remaining bits choose the
        // starting slot.
        val hash2 = hash and 0x7F
        var probeOffset = 0
        var index: Int = (hash ushr 7) and mask
        while (true) {
            val m = metadata
            val offset = index shr 3
            // For index 13, offset is 1 and shift is 40. When shift is 0, shl 64 acts as shl 0, so
            // the sign mask below clears that term.
            val shift = (index and 7) shl 3
            // Read the 8 control bytes starting at index, which may span two longs
            val g = (m[offset + 1] shl (64 - shift) and (-(shift.toLong()) shr 63)) or
                (m[offset] ushr shift)
            // Bytes equal to hash2 become zero. The next line sets bit 7 of each zero byte. A
            // false hit is possible, which is why line 136 compares the key.
            val matches = hash2 * 0x0101010101010101L xor g
            var hits = matches.inv() and (matches - 0x0101010101010101L) and -9187201950435737472L

            while (hits != 0L) {
                // Trailing zeros divided by 8 give the byte position within the group.
                val slot = ((hits.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[slot] == key) {
                    return slot
                }
                // Clears the lowest hit so the next candidate is tried.
                hits = hits and (hits - 1L)
            }

            // Only a byte with bit 7 set and bit 1 clear counts as empty. Other bytes with bit 7
            // set don't end the probe.
            val empty = g and g.inv().shl(6) and -9187201950435737472L
            if (empty != 0L) {
                return -1
            }

            // The step grows by 8 per group, so the probe jumps 8, 16, 24 and so on.
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Compares the specified [other] object with this map for equality.
     *
     * Two [ObjectIntMap] are considered equal if they contain the same key/value relations.
     *
     * @param other the other map to compare with.
     *
     * @return `true` if the specified [other] object is equal to this map.
     */
    final override fun equals(other: Any?): Boolean {
        // Referential equality check first as a shortcut
        if (other === this) {
            return true
        }
        if (other !is ObjectIntMap<*>) {
            return false
        }

        // Maps of different sizes can't be equal
        if (other._size != _size) {
            return false
        }

        @Suppress("UNCHECKED_CAST")
        other as ObjectIntMap<Any?>

        // Copy these to locals to read fields less
        val k = keys
        val v = values
        val m = metadata
        // The final long is never scanned, and the last scanned group covers only 7 slots.
        val lastIndex = m.size - 2
        for (i in 0..lastIndex) {
            var g = m[i]
            // Skip groups in which every slot is empty
            if (((g.inv() shl 7) and g and -9187201950435737472L) != -9187201950435737472L) {
                // inner is 8 except when i equals lastIndex, where it is 7.
                val inner = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until inner) {
                    // A control byte below 128 marks an occupied slot.
                    if ((g and 0xFFL) < 128L) {
                        val index = (i shl 3) + j
                        val key = k[index]
                        val value = v[index]

                        // Sizes are already equal, so finding every entry of this map in other
                        // proves equality.
                        val otherIndex = other.indexOf(key)
                        if (otherIndex < 0 || value != other.values[otherIndex]) {
                            return false
                        }
                    }
                    // Moves the next slot's control byte into the low 8 bits.
                    g = g shr 8
                }
                if (inner != 8) {
                    break
                }
            }
        }
        return true
    }

    /**
     * Returns the hash code value for the map.
     *
     * The hash code of an [ObjectIntMap] is the sum, over all entries, of the
     * key's [Any.hashCode] (0 for a null key) xor the value's [Int.hashCode].
     */
    final override fun hashCode(): Int {
        var hash = 0
        val k = keys
        val v = values
        val m = metadata
        val lastIndex = m.size - 2
        for (i in 0..lastIndex) {
            var g = m[i]
            if (((g.inv() shl 7) and g and -9187201950435737472L) != -9187201950435737472L) {
                val inner = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until inner) {
                    if ((g and 0xFFL) < 128L) {
                        val index = (i shl 3) + j
                        val key = k[index]
                        val value = v[index]
                        // Summing makes the result independent of slot order and capacity.
                        hash += value.hashCode() xor (key?.hashCode() ?: 0)
                    }
                    g = g shr 8
                }
                if (inner != 8) {
                    return hash
                }
            }
        }
        return hash
    }

    /**
     * Returns a string representation of the map.
     */
    final override fun toString(): String {
        if (_size == 0) {
            return "{}"
        }

        val sb = StringBuilder("{")
        val k = keys
        val v = values
        val m = metadata
        val lastIndex = m.size - 2
        var count = 0
        for (i in 0..lastIndex) {
            var g = m[i]
            if (((g.inv() shl 7) and g and -9187201950435737472L) != -9187201950435737472L) {
                val inner = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until inner) {
                    if ((g and 0xFFL) < 128L) {
                        val index = (i shl 3) + j
                        var key = k[index]
                        val value = v[index]
                        // Printing the map as its own key would recurse without end.
                        if (key === this) {
                            key = "(this)"
                        }
                        sb.append(key)
                        sb.append("=")
                        sb.append(value)
                        count++
                        if (count < _size) {
                            sb.append(", ")
                        }
                    }
                    g = g shr 8
                }
                if (inner != 8) {
                    break
                }
            }
        }
        return sb.append('}').toString()
    }
}
