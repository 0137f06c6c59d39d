/*
 * Implements the read side of an open-addressing set of Long keys: control packs one byte per slot
 * eight to a Long, keys holds the matching values, and mask bounds slot indexes. contains hashes
 * the element, probes groups of eight control bytes and confirms candidates against keys. equals,
 * hashCode and toString walk control and visit each slot whose byte has its top bit clear.
 * control, keys, mask and size must be set before any member reads them, since both arrays are
 * lateinit.
 */
package unnamed

abstract class ScatterSet2 {

    @JvmField
    var mask: Int = 0
    @JvmField
    var size: Int = 0
    lateinit var control: LongArray
    lateinit var keys: LongArray

    // Open-addressing probe over groups of eight control bytes.
    operator fun contains(element: Long): Boolean {
        var index = -1
        val hash = element.hashCode() * -862048943
        val hash1 = hash xor (hash shl 16)
        // hash2 keeps the low seven bits as a per-slot tag, and the remaining bits of hash1 choose
        // the starting slot.
        val hash2 = hash1 and 0x7f

        var probeOffset = 0
        var probeIndex = (hash1 ushr 7) and mask

        while (true) {
            val slot = (control[probeIndex shr 3] ushr ((probeIndex and 7) shl 3)).let {
                val shift = (probeIndex and 7) shl 3
                // backMask is all ones when shift is nonzero and zero when shift is 0, so an
                // aligned read never ORs in the next word; a Long shl 64 is the same as shl 0 and
                // would not clear it.
                val backMask = -shift.toLong() shr 63
                it or ((control[(probeIndex shr 3) + 1] shl (64 - shift)) and backMask)
            }

            // Bytes equal to the tag become zero, bitmask flags those zero bytes, and each flagged
            // slot is confirmed by comparing keys[firstIndex].
            val match = (hash2.toLong() * 0x0101010101010101L) xor slot

            var bitmask = match.inv() and (match - 0x0101010101010101L) and MSB
            while (bitmask != 0L) {
                val firstIndex = ((bitmask.countTrailingZeroBits() ushr 3) + probeIndex) and mask
                if (keys[firstIndex] == element) {
                    index = firstIndex
                    break
                }
                bitmask = bitmask and (bitmask - 1L)
            }

            if (index >= 0) return true
            // Probing ends once the group holds a byte with its top bit set and bit 1 clear;
            // otherwise the next group is tried.
            if ((slot and (slot.inv() shl 6) and MSB) != 0L) break

            probeOffset += 8
            // The step grows by 8 each time: from slot 3 with mask 31 the probe visits 3, 11, 27,
            // then 19.
            probeIndex = (probeIndex + probeOffset) and mask
        }

        return false
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterSet2) return false
        // Sizes must match first, because the loop below only checks that every key here is also
        // in other.
        if (other.size != size) return false

        val keys = keys
        val control = control
        val lastIndex = control.size - 2

        for (index in 0..lastIndex) {
            var nextInputByte = control[index]

            // A word is skipped when all eight of its bytes have the top bit set and bit 0 clear.
            if (nextInputByte.inv().shl(7).and(nextInputByte).and(0x8080808080808080uL.toLong()) != (-0x7f7f7f7f7f7f7f80).toLong()) {
                // bitCount is 8 for every word before lastIndex and 7 on lastIndex: there index -
                // lastIndex is 0, and its inverse -1 shifted right by 31 gives 1.
                val bitCount = 8 - ((index - lastIndex).inv() ushr 31)

                for (i in 0..<bitCount) {
                    if ((nextInputByte and 0xff) < 128) {
                        val keyIndex = (index shl 3) + i
                        if (other.contains(keys[keyIndex]).not()) return false
                    }

                    nextInputByte = nextInputByte shr 8
                }

                if (bitCount != 8) break
            }

            if (index == lastIndex) break
        }

        return true
    }

    final override fun hashCode(): Int {
        var result = 0
        val keys = keys
        val control = control
        val lastIndex = control.size - 2

        for (index in 0..lastIndex) {
            var nextInputByte = control[index]

            if (nextInputByte.inv().shl(7).and(nextInputByte).and(0x8080808080808080uL.toLong()) != (-0x7f7f7f7f7f7f7f80).toLong()) {
                val bitCount = 8 - ((index - lastIndex).inv() ushr 31)

                for (i in 0..<bitCount) {
                    if ((nextInputByte and 0xff) < 128) {
                        // Summing key hashes makes the result independent of slot order, which
                        // matches equals.
                        result += keys[(index shl 3) + i].hashCode()
                    }
                    nextInputByte = nextInputByte shr 8
                }

                if (bitCount != 8) break
            }

            if (index == lastIndex) break
        }

        return result
    }

    final override fun toString(): String {
        val s = StringBuilder()
        s.append("[")

        val keys = keys
        val control = control
        val lastIndex = control.size - 2
        var index = 0

        for (j in 0..lastIndex) {
            val bitCount: Int
            var nextInputByte = control[j]
            if (nextInputByte.inv().shl(7).and(nextInputByte).and(0x8080808080808080uL.toLong()) != (-0x7f7f7f7f7f7f7f80).toLong()) {
                bitCount = 8 - ((j - lastIndex).inv() ushr 31)

                for (i in 0..<bitCount) {
                    if ((nextInputByte and 0xff) < 128) {
                        val element = keys[(j shl 3) + i]
                        if (index == -1) {
                            s.append("...")
                            return s.toString()
                        }
                        // Keys appear in slot order, separated by ", ", as in "[3, 7]".
                        if (index != 0) s.append(", ")

                        s.append(element)
                        index++
                    }
                    nextInputByte = nextInputByte shr 8
                }
                if (bitCount != 8) break
            }
            if (j == lastIndex) break
        }

        s.append("]")
        return s.toString()
    }
}

/**
 * Top bit of each of the eight bytes in a Long, used to test all control bytes of a word at once.
 */
private const val MSB: Long = -0x7f7f7f7f7f7f7f80
