/*
 * Converts a dimension to a pixel count; pixel dimensions return their value, and any other
 * dimension maps by scale.
 */
package unnamed

import coil.size.Dimension
import coil.size.Scale

object LocalParkerClickHandler {
    @JvmStatic
    fun toPixelSize(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> when (scale) {
            // A non-pixel dimension gives Int.MIN_VALUE with FILL and Int.MAX_VALUE with FIT.
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
