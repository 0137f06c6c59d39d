/*
 * Does component-wise arithmetic on two Float velocities stored in one Long. Every helper reads x
 * from the high 32 bits and y from the low 32 bits with Float.fromBits, computes the result, and
 * repacks the raw bits. The low half is masked with 0xffffffffL before the or. Without the mask, a
 * negative Int widened to Long would set every high bit and overwrite x.
 */
package unnamed

/**
 * Two velocity components packed into one [Long]: x in the high 32 bits, y in the low 32 bits.
 */
@JvmInline
value class PackedVelocity(val packedValue: Long) {

    /**
     * Prints as "(x, y) px/sec" through format.
     */
    override fun toString(): String = format(packedValue)

    companion object {

        /**
         * Repacks [packed]: bit 0 of [mask] keeps the packed x and bit 1 keeps the packed y,
         * otherwise [x] and [y] are used.
         */
        @JvmStatic
        fun copy(x: Float, y: Float, mask: Int, packed: Long): Long {
            // For example, mask 3 keeps both packed components and ignores the x and y arguments,
            // mask 0 uses both arguments, and mask 1 keeps the packed x with the new y.
            val newX = if ((mask and 1) != 0) Float.fromBits((packed shr 32).toInt()) else x
            val newY = if ((mask and 2) != 0) Float.fromBits((packed and 0xffffffffL).toInt()) else y
            val xBits = newX.toRawBits().toLong()
            return (newY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun minus(packed: Long, other: Long): Long {
            // Subtracts other from packed per component, so (5, 3) minus (2, 1) gives (3, 2).
            val x = Float.fromBits((packed shr 32).toInt()) - Float.fromBits((other shr 32).toInt())
            val y = Float.fromBits((packed and 0xffffffffL).toInt()) - Float.fromBits((other and 0xffffffffL).toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun plus(packed: Long, other: Long): Long {
            val packedX = Float.fromBits((packed shr 32).toInt())
            val x = Float.fromBits((other shr 32).toInt()) + packedX
            val packedY = Float.fromBits((packed and 0xffffffffL).toInt())
            val y = Float.fromBits((other and 0xffffffffL).toInt()) + packedY
            val xBits = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        @JvmStatic
        fun times(scale: Float, packed: Long): Long {
            val x = Float.fromBits((packed shr 32).toInt()) * scale
            val y = Float.fromBits((packed and 0xffffffffL).toInt()) * scale
            val xBits = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        @JvmStatic
        fun format(packed: Long): String {
            return "(" + x(packed) + ", " + y(packed) + ") px/sec"
        }
    }
}
