/*
 * Computes the factor that scales a dw by dh source to a destination size under Coil's FILL or FIT
 * mode.
 */
package unnamed

import coil.size.Scale
import kotlin.math.max
import kotlin.math.min

object ImageScaleUtils {
    @JvmStatic
    fun computeScale(dw: Int, dh: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthPercent = dstWidth.toDouble() / dw
        val heightPercent = dstHeight.toDouble() / dh
        return when (scale) {
            // FILL takes the larger ratio and FIT the smaller: 100x50 into 200x200 gives ratios
            // 2.0 and 4.0, so FILL returns 4.0 and FIT returns 2.0.
            Scale.FILL -> max(widthPercent, heightPercent)
            Scale.FIT -> min(widthPercent, heightPercent)
        }
    }
}
