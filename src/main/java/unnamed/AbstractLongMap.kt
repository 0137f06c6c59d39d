/*
 * Answers lookups for Long keys in an open-addressing table. Each slot has one control byte,
 * packed eight to a word in controlBytes, and keys and values are parallel arrays that share the
 * slot index. A key's mixed hash gives a 7-bit tag, which is matched against eight control bytes
 * at once, and a start index wrapped by capacityMask. The class only reads its fields, so every
 * lateinit array, capacityMask and size must be assigned before any call.
 */
package unnamed

abstract class AbstractLongMap<V> {
    lateinit var keys: LongArray
    lateinit var values: Array<Any?>
    lateinit var controlBytes: LongArray
    @JvmField
    var capacityMask: Int = 0
    @JvmField
    var size: Int = 0

    fun containsKey(key: Long): Boolean {
        // The multiply scrambles the key's hash, and the xor copies its low 16 bits into the upper
        // half, because the start index comes from the bits above the tag.
        val hashCode = key.hashCode() * -862048943
        val hash = hashCode xor (hashCode shl 16)

        val h2 = hash and 0x7F
        val mask = capacityMask
        var index = (hash ushr 7) and mask

        var probeOffset = 0

        while (true) {
            // Read the group of eight control bytes starting at index
            val metadata = controlBytes
            // A slot lives in word index/8 at bit (index%8)*8. For example, index 13 gives word 1
            // and offset 40, so low holds slots 13 to 15 and the next word shifted left 24 adds
            // slots 16 to 20. At offset 0 the JVM treats a shift of 64 as 0, so the mask from
            // -bitOffset shr 63 is zero and drops the next word.
            val metadataOffset = index shr 3
            val bitOffset = (index and 7) shl 3
            val low = metadata[metadataOffset] ushr bitOffset
            val group = ((metadata[metadataOffset + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or low

            // XOR with the tag repeated in all eight bytes zeroes each byte equal to h2, and the
            // next line sets the top bit of those bytes. Stray flags are possible, so each hit is
            // checked against keys.
            val x = (h2 * 0x0101010101010101L) xor group
            var matches = x.inv() and (x - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // Trailing zeros divided by 8 give the byte position: bit 23 means position 2, so
                // the slot is index+2 wrapped by mask.
                val slotIndex = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[slotIndex] == key) {
                    return true
                }
                matches = matches and (matches - 1L)
            }

            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // An absent key has no other exit, so lookups rely on the probe reaching such a
                // group.
                return false
            }

            // The step grows by 8 each round, so groups start at index, +8, +24, +48 and so on,
            // wrapped by mask.
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Uses the same probe as containsKey; null comes back both for an absent key and for a key
     * stored with a null value.
     */
    operator fun get(key: Long): V? {
        val hashCode = key.hashCode() * -862048943
        val hash = hashCode xor (hashCode shl 16)

        val h2 = hash and 0x7F
        val mask = capacityMask
        var index = (hash ushr 7) and mask

        var probeOffset = 0

        while (true) {
            val metadata = controlBytes
            val metadataOffset = index shr 3
            val bitOffset = (index and 7) shl 3
            val low = metadata[metadataOffset] ushr bitOffset
            val group = ((metadata[metadataOffset + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or low

            val x = (h2 * 0x0101010101010101L) xor group
            var matches = x.inv() and (x - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val slotIndex = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[slotIndex] == key) {
                    @Suppress("UNCHECKED_CAST")
                    return values[slotIndex] as V?
                }
                matches = matches and (matches - 1L)
            }

            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return null
            }

            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AbstractLongMap<*>) {
            return false
        }
        if (other.size != size) {
            return false
        }

        val keys = keys
        val values = values
        val controlBytes = controlBytes
        // Every control word but the last is scanned. A word is skipped only when each byte has
        // its top bit set and its lowest bit clear, so none of its slots is filled.
        for (i in 0..controlBytes.size - 2) {
            var slotOffset = controlBytes[i]
            if (slotOffset.inv() shl 7 and slotOffset and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                // For the word at size-2, (i - (size-2)).inv() ushr 31 is 1, so only its first
                // seven bytes are checked; earlier words check eight.
                for (j in 0..7 - ((i - (controlBytes.size - 2)).inv() ushr 31)) {
                    // A byte below 0x80 marks a filled slot numbered word*8 + byte, and the shift
                    // by 8 brings the next byte down.
                    if (slotOffset and 0xFFL < 0x80L) {
                        val slot = (i shl 3) + j
                        val key = keys[slot]
                        val value = values[slot]
                        if (value == null) {
                            // A null value matches only if other also holds the key with null, and
                            // containsKey tells that apart from an absent key.
                            if (other[key] != null || !other.containsKey(key)) {
                                return false
                            }
                        } else if (value != other[key]) {
                            return false
                        }
                    }
                    slotOffset = slotOffset shr 8
                }
                if (i == controlBytes.size - 2) break
            }
        }

        return true
    }

    override fun hashCode(): Int {
        val keys = keys
        val values = values
        val controlBytes = controlBytes
        var h = 0
        for (i in 0..controlBytes.size - 2) {
            var slotOffset = controlBytes[i]
            if (slotOffset.inv() shl 7 and slotOffset and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                for (j in 0..7 - ((i - (controlBytes.size - 2)).inv() ushr 31)) {
                    if (slotOffset and 0xFFL < 0x80L) {
                        val slot = (i shl 3) + j
                        val k = keys[slot]
                        val v = values[slot]
                        // Addition makes the sum independent of slot order, so equal maps with
                        // different layouts hash alike.
                        h += k.hashCode() xor (v?.hashCode() ?: 0)
                    }
                    slotOffset = slotOffset shr 8
                }
                if (i == controlBytes.size - 2) break
            }
        }
        return h
    }

    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        val sb = StringBuilder()
        sb.append('{')
        val keys = keys
        val values = values
        val controlBytes = controlBytes
        var count = 0
        for (i in 0..controlBytes.size - 2) {
            var slotOffset = controlBytes[i]
            if (slotOffset.inv() shl 7 and slotOffset and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                for (j in 0..7 - ((i - (controlBytes.size - 2)).inv() ushr 31)) {
                    if (slotOffset and 0xFFL < 0x80L) {
                        val slot = (i shl 3) + j
                        val k = keys[slot]
                        val v = values[slot]
                        // A value that is this map prints as (this) instead of recursing into
                        // toString.
                        sb.append(k).append("=").append(if (v === this) "(this)" else v)
                        if (++count < size) {
                            sb.append(", ")
                        }
                    }
                    slotOffset = slotOffset shr 8
                }
                if (i == controlBytes.size - 2) break
            }
        }
        sb.append('}')
        return sb.toString()
    }
}
