package unnamed

/**
 * Stores transformation related information of a source viewport.
 * Vertical mirroring is always reported as false.
 * @property isSourceMirroredHorizontally Whether the source viewport is horizontally mirrored.
 * @property sourceRotation The rotation of the source viewport.
 * @property cropRectLeft The cropRect left.
 * @property cropRectTop The cropRect top.
 * @property cropRectRight The cropRect right.
 * @property cropRectBottom The cropRect bottom.
 */
class TransformationInfo @JvmOverloads constructor(
    @JvmField val isSourceMirroredHorizontally: Boolean,
    @JvmField val sourceRotation: Int,
    @JvmField val cropRectLeft: Float,
    @JvmField val cropRectTop: Float,
    @JvmField val cropRectRight: Float,
    @JvmField val cropRectBottom: Float
) {
    // Only the rotation is taken from the argument; every other value takes its default.
    constructor(sourceRotation: Int) : this(false, sourceRotation, Float.NaN, Float.NaN, Float.NaN, Float.NaN)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformationInfo) return false
        // Float fields are compared by total order, so NaN crop values compare equal to each other.
        return sourceRotation == other.sourceRotation &&
            isSourceMirroredHorizontally == other.isSourceMirroredHorizontally &&
            cropRectLeft.compareTo(other.cropRectLeft) == 0 &&
            cropRectTop.compareTo(other.cropRectTop) == 0 &&
            cropRectRight.compareTo(other.cropRectRight) == 0 &&
            cropRectBottom.compareTo(other.cropRectBottom) == 0
    }

    override fun hashCode(): Int {
        // The false value mixed in here is the vertical mirroring flag, which is always false,
        // keeping the hash aligned with toString.
        var result = BooleanHashes.mix(BooleanHashes.mix(sourceRotation * 31, 31, isSourceMirroredHorizontally), 31, false)
        result = FloatHashes.mix(cropRectLeft, result, 31)
        result = FloatHashes.mix(cropRectTop, result, 31)
        result = FloatHashes.mix(cropRectRight, result, 31)
        // The last float is added directly instead of mixed, ending the 31-based chain.
        return cropRectBottom.hashCode() + result
    }

    override fun toString(): String {
        return FloatSuffixes.appendAndClose(
            StringBuilder("TransformationInfo(sourceRotation=").append(sourceRotation)
                .append(", isSourceMirroredHorizontally=").append(isSourceMirroredHorizontally)
                .append(", isSourceMirroredVertically=false, cropRectLeft=").append(cropRectLeft)
                .append(", cropRectTop=").append(cropRectTop)
                .append(", cropRectRight=").append(cropRectRight)
                .append(", cropRectBottom="),
            cropRectBottom,
            ')'
        )
    }
}
