/*
 * Immutable horizontal scale and skew for text, compared and hashed by value, with IDENTITY as the
 * default of scale 1 and skew 0.
 */
package unnamed

/**
 * [TextGeometricTransform] defines the geometric transformation properties of text.
 */
class TextGeometricTransform(
    val scaleX: Float = 1.0f,
    val skewX: Float = 0.0f
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        return scaleX == other.scaleX && skewX == other.skewX
    }

    override fun hashCode(): Int {
        // Multiplying the first hash by 31 makes order matter, so scale 1 with skew 0 and scale 0
        // with skew 1 get different hashes.
        return 31 * scaleX.hashCode() + skewX.hashCode()
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {

        /**
         * Default [TextGeometricTransform]. No scale or skew applied.
         */
        val IDENTITY = TextGeometricTransform(scaleX = 1.0f, skewX = 0.0f)
    }
}
