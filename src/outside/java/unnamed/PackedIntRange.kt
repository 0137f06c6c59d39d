/*
 * Treats one Long as a pair of Ints: the high 32 bits hold the first value and the low 32 bits
 * hold the second. The companion functions take the raw Long, so callers can read the pair back
 * without boxing. They can order the pair into start and end and report whether it is collapsed,
 * its length and its direction. The value class delegates equality, hashing and printing to these
 * same functions.
 */
package unnamed

@kotlin.jvm.JvmInline
value class PackedIntRange(val packed: Long) {
    override fun equals(other: Any?): Boolean {
        return packedEquals(packed, other)
    }

    override fun hashCode(): Int {
        return packed.hashCode()
    }

    override fun toString(): String {
        return describe(packed)
    }

    companion object {

        public const val noIndex: Int = 0

        /**
         * Packs 0 and 0, which gives a collapsed range at zero.
         */
        val empty: Long = TextRangePacking.pack(0, 0)

        public fun packedEquals(packed: Long, other: Any?): Boolean {
            return other is PackedIntRange && packed == other.packed
        }

        public fun samePacked(a: Long, b: Long): Boolean = a == b

        public fun isCollapsed(packed: Long): Boolean {
            val start = (packed ushr 32).toInt()
            // Masking keeps the low word, and toInt restores its sign, so negative values survive
            // the round trip.
            val end = (packed and 0xFFFFFFFFL).toInt()
            return start == end
        }

        public fun length(packed: Long): Int {
            val start = start(packed)
            val end = end(packed)
            return end - start
        }

        public fun end(packed: Long): Int {
            // end and start take the larger and smaller halves. For example, the pair (7, 3) gives
            // start 3, end 7 and length 4.
            return maxOf((packed ushr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
        }

        public fun start(packed: Long): Int {
            return minOf((packed ushr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
        }

        /**
         * True only when the first value exceeds the second, as in (7, 3).
         */
        public fun isReversed(packed: Long): Boolean {
            return (packed ushr 32).toInt() > (packed and 0xFFFFFFFFL).toInt()
        }

        /**
         * Prints the values in their stored order, so a reversed pair reads as TextRange(7, 3).
         */
        public fun describe(packed: Long): String {
            val start = (packed ushr 32).toInt()
            val end = (packed and 0xFFFFFFFFL).toInt()
            return buildString {
                append("TextRange(")
                append(start)
                append(", ")
                append(end)
                append(')')
            }
        }

    }
}
