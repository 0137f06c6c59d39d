package unnamed

import kotlin.math.min
import unnamed.SimpleAnalyticsEvent.Companion.formatFloat

@kotlin.jvm.JvmInline
value class PackedSize(val packedValue: Long) {

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return format(packedValue)
    }

    companion object {
        // Packed value of a size that has not been specified
        private const val UNSPECIFIED = 9205357640488583168L

        /**
         * Returns a size made of [width] and [height]. A set 0x1 bit in [flags] takes the width
         * from [packedValue] instead, a set 0x2 bit takes the height from it.
         */
        fun copy(
            width: Float,
            height: Float,
            flags: Int,
            packedValue: Long
        ): Long {
            // For example, flags = 3 keeps both dimensions of packedValue and ignores width and
            // height.
            val actualWidth = if (flags and 0x1 != 0) {
                getWidth(packedValue)
            } else {
                width
            }
            val actualHeight = if (flags and 0x2 != 0) {
                getHeight(packedValue)
            } else {
                height
            }
            // The width is stored in the upper 32 bits, the height in the lower 32 bits
            val wPacked = java.lang.Float.floatToRawIntBits(actualWidth).toLong() shl 32
            // Without the mask, a negative height sign-extends and sets all upper bits,
            // overwriting the width.
            val hPacked = java.lang.Float.floatToRawIntBits(actualHeight).toLong() and 0xffffffffL
            return wPacked or hPacked
        }

        /**
         * Returns whether the packed size [packedValue] is equal to the packed size [other].
         */
        fun areEqual(packedValue: Long, other: Long): Boolean {
            return packedValue == other
        }

        /**
         * The horizontal aspect of the size, packed in order to prevent allocations
         * when accessing width.
         */
        fun getWidth(packedValue: Long): Float {
            // The upper 32 bits hold the width's float bits; packing 3f and 4f gives
            // 0x4040000040800000.
            return java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
        }

        /**
         * The vertical aspect of the size, packed in order to prevent allocations when accessing the height.
         */
        fun getHeight(packedValue: Long): Float {
            return java.lang.Float.intBitsToFloat(packedValue.toInt())
        }

        /**
         * Returns the minimum of the absolute width and height of the given packed size.
         */
        fun getMinDimension(packedValue: Long): Float {
            return min(
                java.lang.Float.intBitsToFloat(((packedValue shr 32) and 0x7FFFFFFFL).toInt()),
                java.lang.Float.intBitsToFloat((packedValue and 0x7FFFFFFFL).toInt())
            )
        }

        /**
         * Returns true if the size is unspecified or its width or height is not positive.
         */
        fun isEmpty(packedValue: Long): Boolean =
            packedValue == UNSPECIFIED ||
                getWidth(packedValue) <= 0f ||
                getHeight(packedValue) <= 0f

        /**
         * UNSPECIFIED is compared first so its bit pattern is never read as two floats.
         */
        fun format(packedValue: Long): String = if (packedValue != UNSPECIFIED) {
            "Size(${getWidth(packedValue).formatFloat()}, ${getHeight(packedValue).formatFloat()})"
        } else {
            "Size.Unspecified"
        }
    }
}
