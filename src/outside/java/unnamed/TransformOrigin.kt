package unnamed

/**
 * Both pivot fractions share one Long, so this value class wraps a single primitive rather than an
 * object.
 */
@JvmInline
value class TransformOrigin(@PublishedApi internal val packedValue: Long) {

    /** Horizontal pivot fraction, stored as float bits in the upper 32 bits. */
    val pivotFractionX: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /** Vertical pivot fraction, stored as float bits in the lower 32 bits. */
    val pivotFractionY: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    companion object {
        /**
         * A [TransformOrigin] where the pivot point is positioned at the center of the box.
         */
        val Center = TransformOrigin(pivotFractionX = 0.5f, pivotFractionY = 0.5f)
    }
}
