package unnamed

class FloatPairTransform(size: kotlin.Int) : AnchorPoint(size) {

    /**
     * Maps the value pair at [ordinal] and [ordinal] + 1; the result packs the new first value in the
     * high 32 bits and the new second value in the low 32 bits.
     */
    fun transform(originOffset: OffsetTransform, ordinal: kotlin.Int) {
        val first = values[ordinal]
        // Both inputs are read before either slot is written, so the second input is still the
        // original.
        val transformed = originOffset.map(first, values[ordinal + 1])
        // Example: a packed 0x3F800000_40000000 yields 1.0f and 2.0f. Index ordinal + 1 must
        // exist.
        values[ordinal] = java.lang.Float.intBitsToFloat((transformed shr 32).toInt())
        values[ordinal + 1] = java.lang.Float.intBitsToFloat((transformed and 0xffffffffL).toInt())
    }
}
