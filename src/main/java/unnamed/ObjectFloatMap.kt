/*
 * Holds float values under object keys in an open-addressing hash table: keys and values are
 * parallel arrays indexed by slot, and metadata packs one byte per slot, eight per long. findIndex
 * probes eight-slot groups by hash, while equals, hashCode and toString scan metadata and visit
 * only slots whose byte is below 0x80.
 */
package unnamed

public sealed class ObjectFloatMap<K> {

    @JvmField
    public var keys: Array<Any?> = arrayOfNulls(0)

    @JvmField
    public var values: FloatArray = FloatArray(0)

    /**
     * Byte j of metadata[i] describes slot i*8+j; findIndex matches its 7-bit hash against these
     * bytes.
     */
    @JvmField
    public var metadata: LongArray = LongArray(0)

    @JvmField
    public var capacityMask: Int =
        0

    /**
     * The number of elements in the map.
     */
    @JvmField
    public var size: Int =
        0

    /**
     * Returns the underlying index of [key] within the internal data structures of the map or
     * a negative number if the [key] is not present.
     */
    @PublishedApi
    internal fun findIndex(key: K): Int {
        val keyHash = (key?.hashCode() ?: 0) * -862048943
        val hash = keyHash xor (keyHash shl 16)
        val hash1 = hash and 0x7F
        val mask = capacityMask
        var hash2 = hash ushr 7

        var probeOffset = 0

        while (true) {
            val baseIndex = hash2 and mask
            val metadata = this.metadata
            val index = baseIndex shr 3
            val indexInElement = (baseIndex and 7) shl 3

            // For baseIndex 11 the group is bytes 3 to 7 of long 1 plus bytes 0 to 2 of long 2; at
            // offset 0 the mask drops the next long, because a shift by 64 leaves it unchanged.
            val bitMask = metadata[index] ushr indexInElement
            // Eight metadata bytes of the probed group, starting at baseIndex
            val group = (metadata[index + 1] shl (64 - indexInElement)) and
                (-(indexInElement.toLong()) shr 63) or bitMask

            val hashDelta = hash1 * 0x0101010101010101L xor group

            // High bits mark bytes equal to hash1; occasional false hits are rejected by the key
            // comparison below.
            var hitBitMask = hashDelta.inv() and (hashDelta - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L

            while (hitBitMask != 0L) {
                // For example, byte 2 of a group starting at 11 is slot 13, wrapped by the mask.
                val slot = (hitBitMask.countTrailingZeroBits() shr 3) + baseIndex and mask
                if (keys[slot] == key) {
                    return slot
                }
                hitBitMask = hitBitMask and (hitBitMask - 1)
            }

            // An empty slot in the group ends the probe
            if (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                return -1
            }

            probeOffset += 8
            // The step grows by 8 each round, so group starts advance by 8, 16, 24 slots from the
            // first.
            hash2 = baseIndex + probeOffset
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectFloatMap<*>) return false
        if (other.size != this.size) return false

        @Suppress("UNCHECKED_CAST")
        val otherMap = other as ObjectFloatMap<Any?>
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skips a long whose eight bytes all have the high bit set and the low bit clear,
            // since none is below 0x80.
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every long before lastIndex and 7 for lastIndex itself, after which
                // the scan ends.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val slotIndex = (i shl 3) + j
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        val otherIndex = otherMap.findIndex(key)
                        // Each entry is looked up in the other map by key; a missing key or an
                        // unequal float makes the maps unequal.
                        if (otherIndex < 0 || value != otherMap.values[otherIndex]) return false
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return true
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val slotIndex = (i shl 3) + j
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        // Summing per-entry terms makes the result independent of slot order; a
                        // null key contributes 0.
                        result += value.hashCode() xor (key?.hashCode() ?: 0)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return result
            }
        }
        return result
    }

    /**
     * Returns a string representation of this map.
     */
    override fun toString(): String {
        if (size == 0) return "{}"
        val s = StringBuilder()
        s.append('{')
        var index = 0

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val slotIndex = (i shl 3) + j
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        // Prints (this) for a key that is the map itself, avoiding endless
                        // recursion.
                        s.append(if (key === this) "(this)" else key)
                        s.append('=')
                        s.append(value)
                        if (++index < size) s.append(", ")
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
        }
        s.append('}')
        return s.toString()
    }
}
