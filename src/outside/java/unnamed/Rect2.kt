/*
 * Float rectangle whose points, sizes and offsets travel as a Long holding two floats' raw bits, x
 * or width high and y or height low.
 */
package unnamed

data class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {

    /**
     * Left and top edges are inside, right and bottom are not: (0,0,10,10) contains (0,0) but not
     * (10,5).
     */
    fun containsPoint(offset: Long): Boolean {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        return x >= left && x < right && y >= top && y < bottom
    }

    val center: Long
        get() {
            val x = left + (right - left) / 2f
            val y = top + (bottom - top) / 2f
            val hi = x.toRawBits().toLong() shl 32
            // The mask stops sign extension of y's bits from overwriting x in the high word.
            val lo = y.toRawBits().toLong() and 0xFFFFFFFFL
            return hi or lo
        }

    val size: Long
        get() {
            val w = right - left
            val h = bottom - top
            val hi = w.toRawBits().toLong() shl 32
            val lo = h.toRawBits().toLong() and 0xFFFFFFFFL
            return hi or lo
        }

    val isEmpty: Boolean
        get() = left >= right || top >= bottom

    val topLeft: Long
        get() {
            val hi = left.toRawBits().toLong() shl 32
            val lo = top.toRawBits().toLong() and 0xFFFFFFFFL
            return hi or lo
        }

    fun translate(dx: Float, dy: Float): Rect2 =
        Rect2(
            left = left + dx,
            top = top + dy,
            right = right + dx,
            bottom = bottom + dy
        )

    /**
     * Disjoint inputs give an inverted result: (0,0,10,10) with (20,0,30,10) yields (20,0,10,10),
     * which isEmpty reports.
     */
    fun intersect(other: Rect2): Rect2 =
        Rect2(
            left = maxOf(left, other.left),
            top = maxOf(top, other.top),
            right = minOf(right, other.right),
            bottom = minOf(bottom, other.bottom)
        )

    /**
     * Comparisons are strict, so rectangles that only share an edge do not overlap.
     */
    fun overlaps(other: Rect2): Boolean =
        left < other.right && other.left < right &&
            top < other.bottom && other.top < bottom

    fun translateByOffset(offset: Long): Rect2 {
        val dx = Float.fromBits((offset shr 32).toInt())
        val dy = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        return Rect2(
            left = left + dx,
            top = top + dy,
            right = right + dx,
            bottom = bottom + dy
        )
    }

    override fun toString(): String =
        "Rect.fromLTRB(${FloatFormatter.format(left)}, ${FloatFormatter.format(top)}, " +
            "${FloatFormatter.format(right)}, ${FloatFormatter.format(bottom)})"

    companion object {
        val ZERO = Rect2(0f, 0f, 0f, 0f)
    }
}
