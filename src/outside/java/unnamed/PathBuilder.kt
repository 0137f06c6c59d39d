/*
 * Declares a sink for path construction calls such as moveTo, lineTo, cubicTo and close, and for
 * draw calls that each take a DrawingContext. Implementers supply every member but addRect.
 */
package unnamed

import androidx.compose.ui.graphics.Path

interface PathBuilder {
  /**
   * Forwards the Rect2's four edges unchanged, always with direction 1.
   */
  fun addRect(rect: Rect2) {
    addRectWithDirection(
      left = rect.left, top = rect.top, right = rect.right, bottom = rect.bottom, direction = 1
    )
  }

  fun addPath(path: Path)

  fun addRectWithDirection(left: Float, top: Float, right: Float, bottom: Float, direction: Int)

  fun moveTo(x: Float, y: Float)

  fun lineTo(x: Float, y: Float)

  fun close()

  fun reset()

  /**
   * Offsets and sizes are passed as Long values, as are the points of drawLine and the centre of
   * drawCircle.
   */
  fun drawImageRect(
    image: Dimensions2,
    srcOffset: Long,
    srcSize: Long,
    dstOffset: Long,
    dstSize: Long,
    drawingContext: DrawingContext,
  )

  fun drawImage(image: Dimensions2, drawingContext: DrawingContext)

  fun setFillType(fillType: Float)

  fun drawLine(start: Long, end: Long, drawingContext: DrawingContext)

  fun drawCircle(radius: Float, center: Long, drawingContext: DrawingContext)

  fun drawOval(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    drawingContext: DrawingContext,
  )

  fun drawPathWithPaint(path: Path, drawingContext: DrawingContext)

  fun addRoundRect(roundRect: Rect2, drawingContext: DrawingContext)

  fun arcTo(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    startAngle: Float,
    sweepAngle: Float,
    drawingContext: DrawingContext,
  )

  fun cubicTo(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    x3: Float,
    y3: Float,
    drawingContext: DrawingContext,
  )

  fun transform(matrix: FloatArray)

  fun finish()

  fun rewind()
}
