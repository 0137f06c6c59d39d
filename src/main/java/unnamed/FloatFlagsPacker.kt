package unnamed

/**
 * Packs a float and two flags into a single long value.
 * The raw bits of the float fill the most significant 32 bits; of the least significant
 * bits, the lowest is flag 'a' and the second lowest is flag 'b', all others are zero.
 */
class FloatFlagsPacker {

    companion object {
        const val FLAGS_NONE = 0

        @JvmStatic
        fun packFloatAndFlags(value: Float, flagA: Boolean, flagB: Boolean): Long {
            // Flag A occupies bit 0 and flag B bit 1.
            val bitsA = if (flagA) 1L else FLAGS_NONE.toLong()
            val bitsB = if (flagB) 2L else FLAGS_NONE.toLong()

            // The mask keeps the flag bits within the low 32 bits, so they never overlap the float
            // bits.
            return (bitsA or bitsB) and 0xFFFFFFFF or
                    (value.toRawBits().toLong() shl 32)
        }
    }
}
