package unnamed

/**
 * A text size packed into a [Long]: the unit type sits in bits 32..39,
 * the float value in the low 32 bits.
 */
@JvmInline
value class TextSize(val packedValue: Long) {
    /**
     * The unit type of this size.
     */
    val type: TextSizeType
        get() = unitTypes[((packedValue and 0xff00000000L) ushr 32).toInt()]

    /**
     * The float value of this size.
     */
    val value: Float
        get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    override fun toString(): String {
        val type = type
        return when {
            // Compared against the stored unit types, so only the three known units print a value.
            type == TextSizeType(0L) -> "Unspecified"
            type == TextSizeType(4294967296L) -> "${value}.sp"
            type == TextSizeType(8589934592L) -> "${value}.em"
            else -> "Invalid"
        }
    }

    companion object {
        val unitTypes = arrayOf(
            TextSizeType(0L), // unspecified
            TextSizeType(4294967296L), // sp
            TextSizeType(8589934592L), // em
        )

        /** Unspecified text size */
        val Unspecified: TextSize = packTextSize(Float.NaN, 0L)
    }
}
