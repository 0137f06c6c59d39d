package unnamed

/**
 * A white point of an illuminant. The white point defines the color of a
 * reflecting objects when the color of the illumant is known.
 *
 * @property x The normalized `x` component of the white point.
 * @property y The normalized `y` component of the white point.
 */
data class WhitePoint(val x: Float, val y: Float) {
    /**
     * Scales the chromaticity so Y is 1; y must be nonzero or the result holds infinities.
     */
    internal fun toXyz(): FloatArray {
        return floatArrayOf(x / y, 1f, (1f - x - y) / y)
    }
}
