/*
 * Stores a bit set in three regions: bits 0–63 in low, 64–127 in high, and from 128 on in
 * extraWords, 64 per word. Both methods walk these regions in that order, so extraWords must be
 * set before either looks past bit 127, and toString always reads it.
 */
package unnamed

import kotlin.math.max

class BitVector {
    var low: Long = 0
    var high: Long = 0
    lateinit var extraWords: LongArray

    /**
     * Inverts each word so that clear bits become ones, shifts right and back left to drop bits
     * below startIndex, then counts trailing zeros; a count of 64 means the word is full. Example:
     * low = 0b0111 with startIndex 1 gives 3.
     */
    fun nextClearBit(startIndex: Int): Int {
        if (startIndex < 64) {
            val index =
                (low.inv() ushr startIndex shl startIndex).countTrailingZeroBits()
            if (index < 64) return index
        }
        if (startIndex < 128) {
            val index =
                (high.inv() ushr (max(startIndex, 64) - 64) shl (max(startIndex, 64) - 64)).countTrailingZeroBits()
            if (index < 64) return index + 64
        }
        val adjustedIndex = max(startIndex, 128)

        // We want to start from these indices in the longs list.
        val wordStart = adjustedIndex / 64 - 2

        for (i in wordStart..extraWords.lastIndex) {
            var word = extraWords[i].inv()

            // Modify the start word so that setting the initial bits has no effect.
            if (i == wordStart) {
                word = word ushr (adjustedIndex % 64) shl (adjustedIndex % 64)
            }

            val index = word.countTrailingZeroBits()
            // Word i starts at bit 128 + 64·i, so a clear bit at position 5 of extraWords[1]
            // returns 197.
            if (index < 64) return (i * 64) + 128 + index
        }
        return Int.MAX_VALUE
    }

    override fun toString() = buildString {
        append("BitVector [")
        var needsComma = false
        for (i in 0 until (2 + extraWords.size) * Long.SIZE_BITS) {
            if (i < Long.SIZE_BITS) {
                if ((low and (1L shl i)) == 0L) continue
            } else if (i < 2 * Long.SIZE_BITS) {
                if ((high and (1L shl (i - Long.SIZE_BITS))) == 0L) continue
            } else {
                if (extraWords.isEmpty()) continue
                val index = i / Long.SIZE_BITS - 2

                // These indices haven't been created yet which makes the bits following them 0.
                if (index >= extraWords.size || (extraWords[index] and (1L shl (i % Long.SIZE_BITS))) == 0L) {
                    continue
                }
            }
            if (needsComma) append(", ")
            append(i)
            needsComma = true
        }
        append(']')
    }
}
