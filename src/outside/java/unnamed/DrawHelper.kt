/*
 * Declares a drawing surface on top of Density where sizes, offsets and centers are packed Longs:
 * width or x in the high 32 bits and height or y in the low 32 bits, each stored as raw Float
 * bits. Size and center are read from drawContext. The rect and round-rect calls default their
 * size to the part of that surface left past topLeft, using remainingSize.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density

interface DrawHelper : Density {
    val drawContext: RenderContext

    /**
     * Read from drawContext on each access, so it follows the current render context.
     */
    val size: Long
        get() = drawContext.size

    /**
     * The default center for drawCircle, taken from sizeCenter on the context size.
     */
    val center: Long
        get() = sizeCenter(drawContext.size)

    val layoutDirection: LayoutDirection

    /**
     * Re-dispatches with the default filter quality; implementations are expected to override this.
     */
    fun drawImage(
        image: RasterImage,
        srcOffset: Long = 0L,
        srcSize: Long,
        dstOffset: Long = 0L,
        dstSize: Long = srcSize,
        alpha: Float = 1.0f,
        style: DrawingStyle = FillStyle,
        colorFilter: ColorFilter?,
        blendMode: Int = 3,
        filterQuality: Int = 1
    ) {
        // Passes every argument except filterQuality on to a drawImage overload.
        drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode)
    }

    fun drawOutline(shape: OutlineShape, strokeWidth: Float, color: Long, style: Stroke)

    fun drawPath(path: Path, color: Long, alpha: Float = 1.0f, style: DrawingStyle = FillStyle)

    /**
     * The default size is the surface size minus topLeft, so the rectangle reaches the right and
     * bottom edges.
     */
    fun drawRect(
        color: Long,
        topLeft: Long = 0L,
        size: Long = remainingSize(this.size, topLeft),
        alpha: Float = 1.0f,
        style: DrawingStyle = FillStyle,
        blendMode: Int = 3
    )

    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int = 0)

    fun drawCircle(color: Long, radius: Float, center: Long = this.center, style: DrawingStyle = FillStyle)

    fun drawBrushRect(
        brush: PaintBrush,
        topLeft: Long = 0L,
        size: Long = remainingSize(this.size, topLeft),
        alpha: Float = 1.0f,
        style: DrawingStyle = FillStyle,
        blendMode: Int = 3
    )

    fun drawBitmap(image: RasterImage, style: DrawingStyle = FillStyle, tint: ImageTint?)

    fun drawShape(shape: ShapeSource, alpha: Float, topLeft: Long, size: Long, style: DrawingStyle)

    fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float = 1.0f,
        style: Stroke
    )

    fun drawBrushRoundRect(
        brush: PaintBrush,
        topLeft: Long = 0L,
        size: Long = remainingSize(this.size, topLeft),
        cornerRadius: Long,
        alpha: Float = 1.0f,
        style: DrawingStyle = FillStyle
    )

    fun drawWithBrush(path: Path, brush: PaintBrush, alpha: Float = 1.0f, style: DrawingStyle = FillStyle, blendMode: Int = 3)

    /**
     * Unlike drawRect, style comes before alpha here, so positional callers must use this order.
     */
    fun drawRoundRect(
        color: Long,
        topLeft: Long = 0L,
        size: Long = remainingSize(this.size, topLeft),
        cornerRadius: Long = 0L,
        style: DrawingStyle = FillStyle,
        alpha: Float = 1.0f
    )

    fun drawBrushLine(brush: PaintBrush, start: Long, end: Long, strokeWidth: Float, alpha: Float = 1.0f)

    companion object {
        /**
         * Subtracts the packed offset from the packed size, component by component.
         */
        @JvmStatic
        fun remainingSize(size: Long, offset: Long): Long {
            // Example: a size of 100x50 with an offset of 10x20 gives widths 100-10 and heights
            // 50-20, so 90x30.
            val width = Float.fromBits((size shr 32).toInt()) - Float.fromBits((offset shr 32).toInt())
            val height = Float.fromBits((size and 0xffffffffL).toInt()) - Float.fromBits((offset and 0xffffffffL).toInt())
            // The height bits are masked so that sign extension from a negative float can't
            // overwrite the width in the high half.
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
