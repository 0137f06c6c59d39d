/*
 * An open-addressing set of ints. elements holds values and contains holds one metadata byte per
 * slot, packed eight to a Long. A byte below 128 marks a full slot whose value is the low 7 bits
 * of the element's hash. In bytes with the high bit set and bit 1 clear, probing stops. Lookups
 * scan eight slots at once using word-wide byte tricks. equals, hashCode and toString walk the
 * metadata words to visit full slots. A subclass must fill elements, contains and mask before any
 * member is used.
 */
package unnamed

abstract class IntScatterSet {
        /** The backing array for the set elements. */
        lateinit var elements: IntArray

        /** The backing array for the "contains" bits. */
        lateinit var contains: LongArray

        /** The mask that probe indices are wrapped with. */
        @JvmField
        var mask = 0

        /** The total number of elements in the set. */
        @JvmField
        var size = 0

        /** Returns `true` if this set contains the specified element. */
        operator fun contains(element: Int): Boolean {
            // Multiplies by a fixed odd constant and folds the low 16 bits into the high half. The
            // low 7 bits become the stored tag and the bits above pick the first slot.
            val h = element.hashCode() * -862048943
            val hash = h xor (h shl 16)
            val hash1 = hash and 0x7f
            val mask = mask
            var s1 = (hash ushr 7) and mask
            var index = 0
            while (true) {
                val unrolled = contains
                // Reads eight metadata bytes starting at slot s1, even across two Longs. For s1 =
                // 13 this is word 1 shifted right by 40, joined with word 2 shifted left by 24.
                // When bitIndex is 0 the second term is masked to zero, because a 64-bit shift
                // would leave the word unchanged. The read of the following word means contains
                // needs one Long beyond the last slot's word.
                val bitIndex = (s1 and 0x7) shl 3
                val word = unrolled[s1 shr 3].toULong()
                val bytecast = (word shr bitIndex) or ((unrolled[(s1 shr 3) + 1].toULong() shl (64 - bitIndex)) and (-bitIndex shr 63).toULong())
                // Bytes equal to hash1 become zero here.
                val maskedStored = bytecast xor (hash1.toUByte().toULong() * 0x0101010101010101UL)
                // Sets the high bit of every zero byte.
                val matches = ((maskedStored.inv() and (maskedStored - 0x0101010101010101UL)) and 0x8080808080808080UL)
                var m = matches
                while (m != 0UL) {
                    // Each set high bit marks a byte equal to the tag. Trailing zeros divided by 8
                    // give its offset from s1. Tags can collide, so the stored element is compared
                    // too.
                    val tzcnt = m.countTrailingZeroBits()
                    val bitPos = (tzcnt shr 3)
                    if (elements[(s1 + bitPos) and mask] == element) return true
                    // Clears the lowest set bit to reach the next candidate.
                    m = m and (m - 1UL)
                }

                // No match: stop at a group holding an empty slot, otherwise probe the next group.
                val unusedMatches = bytecast and (bytecast.inv() shl 6) and 0x8080808080808080UL
                if (unusedMatches == 0UL) {
                    // Step sizes grow by 8 each round, so group starts go s1, s1+8, s1+24, s1+48,
                    // wrapped by mask.
                    index += 8
                    s1 = (s1 + index) and mask
                } else break
            }
            return false
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IntScatterSet) return false
            // With equal sizes, finding every element of this set in other is enough, since
            // neither set holds duplicates.
            if (other.size != size) return false
            val elements = elements
            val metadata = contains
            // Words 0 through size-2 are scanned. The final Long of contains is never visited.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Groups without any full slot are skipped.
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // The expression is 1 only when i equals lastIndex, so that word yields 7
                        // slots and earlier words 8. The scan ends after it.
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            // Only full slots (byte below 128) are checked, each through other's
                            // contains.
                            if ((slot and 0xFFL) < 128L && !other.contains(elements[(i shl 3) + j])) return false
                            slot = slot shr 8
                        }
                        if (bitCount != 8) return true
                    }
                    if (i == lastIndex) return true
                    i++
                }
            }
            return true
        }

        override fun hashCode(): Int {
            val elements = elements
            val metadata = contains
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                var hash = 0
                while (true) {
                    var slot = metadata[i]
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            if ((slot and 0xFFL) < 128L) {
                                // A plain sum of element hashes, so the result does not depend on
                                // slot order.
                                hash = elements[(i shl 3) + j].hashCode() + hash
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) return hash
                    }
                    if (i == lastIndex) return hash
                    i++
                }
            }
            // Fewer than two metadata words means nothing to scan, giving 0.
            return 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append("[")
            val elements = elements
            val metadata = contains
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                var count = 0
                while (true) {
                    var slot = metadata[i]
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            if ((slot and 0xFFL) < 128L) {
                                val element = elements[(i shl 3) + j]
                                // Never true: the listing has no element limit.
                                if (count == -1) {
                                    builder.append("...")
                                    return builder.toString()
                                }
                                if (count != 0) {
                                    builder.append(", ")
                                }
                                // Elements appear in slot order, separated by ", ", such as [3,
                                // 17].
                                builder.append(element)
                                count++
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
            builder.append("]")
            return builder.toString()
        }
}
