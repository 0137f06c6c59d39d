/*
 * Maps Int keys to Int values using open addressing. A separate control array packs eight slot
 * bytes into each Long, and a byte below 128 marks a full slot. findIndex probes eight-byte groups
 * starting at a hash-chosen slot. equals, hashCode and toString walk the control words group by
 * group and read keys and values at the same slot index. Nothing here writes the fields, so
 * subclasses must keep control, keys, values, mask and size consistent.
 */
package unnamed

abstract class IntIntHashMap {
    /**
     * Slot n is byte n mod 8 of word n/8. findIndex may read the word after the probe word, and
     * the walks below never visit the final word.
     */
    @JvmField
    var control: LongArray = LongArray(0)

    @JvmField
    var keys: IntArray = IntArray(0)

    @JvmField
    var values: IntArray = IntArray(0)

    /**
     * Every probe position is masked with this value, so slot indexes stay within 0..mask and keys
     * and values need at least mask+1 entries.
     */
    @JvmField
    var mask: Int = 0

    @JvmField
    var size: Int = 0

    @PublishedApi
    internal fun findIndex(key: Int): Int {
        // Spread the hash; the low 7 bits become the slot tag, the rest picks the probe start
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val tag = spread and 0x7f
        val probeMask = mask
        var probeOffset = (spread ushr 7) and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = control
            val slotIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val low = metadata[slotIndex] ushr bitOffset
            // Builds the eight control bytes that start at probeOffset, even across a word
            // boundary. For probeOffset 13, slotIndex is 1 and bitOffset is 40, so word 1 gives
            // slots 13 to 15 and word 2 gives slots 16 to 20. When bitOffset is 0, a Long shl 64
            // shifts by 0, so the mask term drops the second word.
            val group = ((metadata[slotIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or low
            val matchBits = (tag * 72340172838076673L) xor group
            var matches = matchBits.inv() and (matchBits - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                // The byte position of the lowest set bit, added to probeOffset and wrapped, gives
                // the candidate slot. Clearing that bit with matches and (matches - 1) moves on to
                // the next candidate.
                val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and probeMask
                if (keys[index] == key) {
                    return index
                }
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return -1
            }
            // The step grows by 8 each round. With mask 31, a probe starting at 5 visits 5, 13, 29
            // and then 21.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    operator fun get(key: Int): Int {
        val index = findIndex(key)
        // An absent key gives -1, the same result as a key stored with value -1.
        return if (index >= 0) values[index] else -1
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntIntHashMap) return false
        // When sizes are equal, it is enough that every entry of this map is found in other with
        // the same value.
        if (other.size != size) return false
        val keys = keys
        val values = values
        val metadata = control
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip groups without any full slot
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // bitCount is 8 for words before lastIndex. At lastIndex, (i -
                    // lastIndex).inv() is -1, so its top bit makes bitCount 7, and that group ends
                    // the walk.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A full slot sits at index i times 8 plus j.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            val otherIndex = other.findIndex(key)
                            if (otherIndex < 0 || value != other.values[otherIndex]) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val keys = keys
        val values = values
        val metadata = control
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var result = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            // Entries are summed as key xor value, so slot order does not change
                            // the result. A control array shorter than two words gives 0.
                            result += key.hashCode() xor value.hashCode()
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return result
                    }
                }
                if (i == lastIndex) {
                    return result
                }
                i++
            }
        }
        return 0
    }

    override fun toString(): String {
        if (size == 0) return "{}"
        val result = StringBuilder("{")
        val keys = keys
        val values = values
        val metadata = control
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var cur = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            result.append(key)
                            result.append("=")
                            result.append(value)
                            cur++
                            if (cur < size) result.append(", ")
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        return result.append('}').toString()
    }
}
