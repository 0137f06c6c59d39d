/*
 * Builds a crop rectangle from TransformationInfo, using the image bounds for any crop edge that
 * is NaN.
 */
package unnamed

import android.graphics.RectF
import android.util.Size

object RectFMapper {
    fun toRectF(transformationInfo: TransformationInfo, size: Size): RectF {
        // A NaN left or top falls back to 0, and a NaN right or bottom to the width or height. So
        // an all-NaN crop with size 640x480 yields (0, 0, 640, 480).
        val left = if (transformationInfo.cropRectLeft.isNaN()) { 0f } else { transformationInfo.cropRectLeft.toFloat() }
        val top = if (transformationInfo.cropRectTop.isNaN()) { 0f } else { transformationInfo.cropRectTop.toFloat() }
        val right = if (transformationInfo.cropRectRight.isNaN()) { size.width.toFloat() } else { transformationInfo.cropRectRight.toFloat() }
        val bottom = if (transformationInfo.cropRectBottom.isNaN()) { size.height.toFloat() } else { transformationInfo.cropRectBottom.toFloat() }

        return RectF(
            left,
            top,
            right,
            bottom
        )
    }
}
