/*
 * Rectangle with float edges and four corner radii, each held as a packed Long. Width and height
 * derive from the edges. Equality and hashing cover all eight fields. toString reduces the radii
 * to one value, an x and y pair, or four separate descriptions, depending on how alike the corners
 * are.
 */
package unnamed

data class RoundRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftCornerRadius: Long,
    val topRightCornerRadius: Long,
    val bottomRightCornerRadius: Long,
    val bottomLeftCornerRadius: Long
) {
    companion object {
        init {
            // Runs once, when the companion is first initialized.
            RoundRects.create(0f, 0f, 0f, 0f, 0L)
        }
    }

    /**
     * Not clamped: left 10 and right 30 give 20, while right below left gives a negative width.
     */
    val width: Float
        get() = right - left

    val height: Float
        get() = bottom - top

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRect) return false
        // compareTo makes NaN equal to NaN and tells 0f apart from -0f, which matches
        // Float.hashCode in hashCode.
        return left.compareTo(other.left) == 0 &&
               top.compareTo(other.top) == 0 &&
               right.compareTo(other.right) == 0 &&
               bottom.compareTo(other.bottom) == 0 &&
               topLeftCornerRadius == other.topLeftCornerRadius &&
               topRightCornerRadius == other.topRightCornerRadius &&
               bottomRightCornerRadius == other.bottomRightCornerRadius &&
               bottomLeftCornerRadius == other.bottomLeftCornerRadius
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeftCornerRadius.hashCode()
        result = 31 * result + topRightCornerRadius.hashCode()
        result = 31 * result + bottomRightCornerRadius.hashCode()
        result = 31 * result + bottomLeftCornerRadius.hashCode()
        return result
    }

    override fun toString(): String {
        val str = FloatFormatter.format(left) + ", " + FloatFormatter.format(top) + ", " + FloatFormatter.format(right) + ", " + FloatFormatter.format(bottom)
        val trl = topLeftCornerRadius
        val trr = topRightCornerRadius
        val brr = bottomRightCornerRadius
        val blr = bottomLeftCornerRadius
        // All four corners count as one value only if each neighbouring pair matches.
        val isUniform = CornerRadius.isEqualPacked(trl, trr) &&
                CornerRadius.isEqualPacked(trr, brr) &&
                CornerRadius.isEqualPacked(brr, blr)
        if (isUniform) {
            // The packed radius holds x in the high 32 bits and y in the low 32 bits
            val xBits = (trl shr 32).toInt()
            val radiusX = Float.fromBits(xBits)
            val yBits = (trl and 0xffffffffL).toInt()
            // Equal x and y, such as 8 and 8, print as a single radius; 8 and 4 print as separate
            // x and y.
            if (radiusX == Float.fromBits(yBits)) {
                return "RoundRect(rect=$str, radius=${FloatFormatter.format(Float.fromBits(xBits))})"
            }
            return "RoundRect(rect=$str, x=${FloatFormatter.format(Float.fromBits(xBits))}, y=${FloatFormatter.format(Float.fromBits(yBits))})"
        }
        // The corners differ, so each one is described on its own.
        return "RoundRect(rect=$str, topLeft=${CornerRadius.describePacked(trl)}, topRight=${CornerRadius.describePacked(trr)}, bottomRight=${CornerRadius.describePacked(brr)}, bottomLeft=${CornerRadius.describePacked(blr)})"
    }
}
