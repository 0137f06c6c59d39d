/*
 * Adapts the DrawingCanvas interface onto the android.graphics.Canvas held in internalCanvas. Each
 * call converts its paint with toFrameworkPaint, and its image with BitmapConversions.toBitmap,
 * before forwarding. Several members change canvas state instead of drawing: save, saveLayer,
 * restore, clip, scale, translate and rotate. Calls to rewind or addRoundRect must therefore be
 * matched by close, in the same order as the framework's save and restore.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Region

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

import kotlin.PublishedApi

@PublishedApi
class AndroidCanvasImpl : DrawingCanvas {
    /**
     * Every call targets this canvas. It starts as the factory default, and module code can point
     * it at another canvas.
     */
    internal var internalCanvas: Canvas = AndroidCanvasFactory.defaultCanvas
    /**
     * This rect and dstRect are reused. Both are created on the first drawImageRect call and
     * overwritten on each later call, so drawing allocates no new rects.
     */
    internal var srcRect: Rect? = null
    internal var dstRect: Rect? = null

    override fun drawImage(image: Dimensions2, paint: CanvasPaint) {
        internalCanvas.drawBitmap(
            BitmapConversions.toBitmap(image),
            0f,
            0f,
            paint.toFrameworkPaint()
        )
    }

    // Offsets and sizes are packed as two 32-bit ints (high: x/width, low: y/height)
    override fun drawImageRect(
        image: Dimensions2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: CanvasPaint
    ) {
        // Both rects are created together, so checking srcRect alone covers the !! on both.
        if (srcRect == null) {
            srcRect = Rect()
            dstRect = Rect()
        }
        internalCanvas.drawBitmap(
            BitmapConversions.toBitmap(image),
            srcRect!!.apply {
                // For example, an offset of (10 shl 32) or 20 gives left 10 and top 20. A size of
                // (30 shl 32) or 40 then gives right 40 and bottom 60.
                left = (srcOffset shr 32).toInt()
                top = (srcOffset and 0xffffffffL).toInt()
                right = left + (srcSize shr 32).toInt()
                bottom = top + (srcSize and 0xffffffffL).toInt()
            },
            dstRect!!.apply {
                left = (dstOffset shr 32).toInt()
                top = (dstOffset and 0xffffffffL).toInt()
                right = left + (dstSize shr 32).toInt()
                bottom = top + (dstSize and 0xffffffffL).toInt()
            },
            paint.toFrameworkPaint()
        )
    }

    // Points are packed as two float bit patterns (high: x, low: y)
    override fun drawLine(start: Long, end: Long, paint: CanvasPaint) {
        // Each half holds a float's raw bits, so Float.fromBits restores the exact x or y. A value
        // packed with toRawBits reads back unchanged.
        internalCanvas.drawLine(
            Float.fromBits((start shr 32).toInt()),
            Float.fromBits((start and 0xffffffffL).toInt()),
            Float.fromBits((end shr 32).toInt()),
            Float.fromBits((end and 0xffffffffL).toInt()),
            paint.toFrameworkPaint()
        )
    }

    override fun drawOval(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: CanvasPaint
    ) {
        internalCanvas.drawOval(left, top, right, bottom, paint.toFrameworkPaint())
    }

    override fun drawCircle(
        radius: Float,
        center: Long,
        paint: CanvasPaint
    ) {
        // The center is packed like a line point, with the x bits high and the y bits low.
        internalCanvas.drawCircle(
            Float.fromBits((center shr 32).toInt()),
            Float.fromBits((center and 0xffffffffL).toInt()),
            radius,
            paint.toFrameworkPaint()
        )
    }

    override fun moveTo(x: Float, y: Float) {
        // Scales the canvas by x and y and draws nothing.
        internalCanvas.scale(x, y)
    }

    override fun lineTo(x: Float, y: Float) {
        // Shifts the canvas origin by x and y.
        internalCanvas.translate(x, y)
    }

    override fun addRect(left: Float, top: Float, right: Float, bottom: Float, direction: Int) {
        // A direction of 0 removes the rectangle from the clip (DIFFERENCE). Any other value keeps
        // only the part inside it (INTERSECT).
        internalCanvas.clipRect(
            left,
            top,
            right,
            bottom,
            if (direction == 0) Region.Op.DIFFERENCE else Region.Op.INTERSECT
        )
    }

    override fun addArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweep: Float,
        paint: CanvasPaint
    ) {
        // useCenter is false, so the arc is drawn without lines to the oval's center.
        internalCanvas.drawArc(left, top, right, bottom, startAngle, sweep, false, paint.toFrameworkPaint())
    }

    override fun addRRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: CanvasPaint
    ) {
        internalCanvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            radiusX,
            radiusY,
            paint.toFrameworkPaint()
        )
    }

    override fun drawPathWithPaint(path: Path, paint: CanvasPaint) {
        internalCanvas.drawPath(path.asAndroidPath(), paint.toFrameworkPaint())
    }

    override fun addPath(path: Path) {
        // Narrows the current clip to the path and draws nothing.
        internalCanvas.clipPath(path.asAndroidPath(), Region.Op.INTERSECT)
    }

    override fun setFillType(degrees: Float) {
        // Rotates the canvas by the given degrees about its current origin.
        internalCanvas.rotate(degrees)
    }

    override fun reset() {
        CanvasCompat.setEnabled(internalCanvas, true)
    }

    override fun finish() {
        CanvasCompat.setEnabled(internalCanvas, false)
    }

    override fun transform(values: FloatArray) {
        // An identity matrix is skipped, which saves a Matrix allocation and a concat that would
        // change nothing.
        if (!MatrixChecks.isIdentity(values)) {
            val matrix = Matrix()
            MatrixConversions.setFrom(matrix, values)
            internalCanvas.concat(matrix)
        }
    }

    override fun addRoundRect(rect: androidx.compose.ui.geometry.Rect, paint: CanvasPaint) {
        // Starts an offscreen layer bounded by the rect. On the matching restore, the framework
        // composites the layer back using this paint.
        internalCanvas.saveLayer(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            paint.toFrameworkPaint(),
            Canvas.ALL_SAVE_FLAG
        )
    }

    override fun close() {
        // Pops the latest save or saveLayer. The framework treats restoring more times than saving
        // as an error.
        internalCanvas.restore()
    }

    override fun rewind() {
        // Pushes the current matrix and clip, to be undone by close.
        internalCanvas.save()
    }
}
