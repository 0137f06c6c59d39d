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
    // The argument is not used; every value takes its default.
    constructor(sourceRotation: Int) : this(false, 0, Float.NaN, Float.NaN, Float.NaN, Float.NaN)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformationInfo) return false
        // Float fields are compared with ==, so two instances whose crop values are NaN are never
        // equal, even to copies.
        return sourceRotation == other.sourceRotation &&
            isSourceMirroredHorizontally == other.isSourceMirroredHorizontally &&
            cropRectLeft == other.cropRectLeft &&
            cropRectTop == other.cropRectTop &&
            cropRectRight == other.cropRectRight &&
            cropRectBottom == other.cropRectBottom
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
