/*
 * A float rectangle that can be narrowed to its overlap with another rectangle, shifted by a
 * packed offset, and tested for emptiness.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class MutableRect {
    var left: Float = 0.0f
    var top: Float = 0.0f
    var right: Float = 0.0f
    var bottom: Float = 0.0f

    /**
     * Keeps the overlap: (0,0,10,10) with (5,5,20,20) becomes (5,5,10,10), and disjoint input
     * leaves isEmpty true.
     */
    fun unionChecked(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = max(left, this.left)
        this.top = max(top, this.top)
        this.right = min(right, this.right)
        this.bottom = min(bottom, this.bottom)
    }

    /**
     * Zero-width, zero-height or inverted rectangles all count as empty.
     */
    val isEmpty: Boolean
        get() = left >= right || top >= bottom

    fun translate(offset: Long) {
        // x is packed in the high 32 bits, y in the low 32 bits
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        left += x
        top += y
        right += x
        bottom += y
    }

    override fun toString(): String =
        "MutableRect(${FloatFormatter.formatFloat(left)}, ${FloatFormatter.formatFloat(top)}, ${
            FloatFormatter.formatFloat(right)
        }, ${FloatFormatter.formatFloat(bottom)})"
}
