/*
 * Groups helpers that build an x6g from bounds and per-corner radii packed into Longs, plus a
 * check for uniform circular corners; the class is also a Transformer. Each radius Long holds the
 * x radius float bits in its high 32 bits and the y radius bits in its low 32 bits.
 */
package unnamed

public class RoundRectUtilsKt : Transformer {
    /**
     * Wraps the container's SerializerKey provider in a ValueHolder2.
     */
    public override fun transform(container: ComponentBuilder): Any =
        ValueHolder2(container.provider(SerializerKey::class.java))

    public companion object {
        public const val topLeftIndex: Int = 0

        public const val topRightIndex: Int = 0

        public const val bottomIndex: Int = 0

        /**
         * Creates a [x6g] from the bounds of [rect] with the corresponding per-corner radii.
         */
        @JvmStatic
        public fun withCornerRadii(
            rect: dpf,
            topLeftCornerRadius: Long,
            topRightCornerRadius: Long,
            bottomRightCornerRadius: Long,
            bottomLeftCornerRadius: Long,
        ): x6g =
            x6g(
                rect.a,
                rect.b,
                rect.c,
                rect.d,
                topLeftCornerRadius,
                topRightCornerRadius,
                bottomRightCornerRadius,
                bottomLeftCornerRadius
            )

        /**
         * Creates a [x6g] from the given bounds with the same packed [cornerRadius] on every corner.
         */
        @JvmStatic
        public fun uniformCornerRadius(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            cornerRadius: Long,
        ): x6g {
            // Splits the packed radius into its high-word and low-word floats and then repacks
            // them with the same layout, so x 4f and y 8f end up in the high and low words again.
            // The same packed value is then used for all four corners.
            val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
            val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
            val packedRadius = (radiusX.toRawBits().toLong() shl 32) or
                    (0xffffffffL and radiusY.toRawBits().toLong())
            return x6g(
                left,
                top,
                right,
                bottom,
                packedRadius,
                packedRadius,
                packedRadius,
                packedRadius
            )
        }

        /**
         * Check whether a [x6g] instance has a uniform circular rounded corner radii.
         * Return [Boolean]
         */
        @JvmStatic
        public fun isUniform(roundRect: x6g): Boolean {
            val topLeftCornerRadius = roundRect.e
            // Uniform means the top-left value's high and low words are equal, which requires
            // identical x and y radius bits, and the other three corner values match it exactly.
            // For example, two words of 4f give true, while 4f and 8f give false. Because the
            // comparison uses raw bits, 0f and -0f count as different.
            return topLeftCornerRadius ushr 32 == (0xffffffffL and topLeftCornerRadius) &&
                    topLeftCornerRadius == roundRect.f &&
                    topLeftCornerRadius == roundRect.g &&
                    topLeftCornerRadius == roundRect.h
        }
    }
}
