package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

/**
 * Applies clipping and transformations to the canvas of a drawing context.
 */
class CanvasPathHelper(val canvas: CanvasDrawingScope.DrawingContext) {
    fun drawPath(path: Path) {
        canvas.drawCanvas.addPath(path)
    }

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, color: Int) {
        canvas.drawCanvas.addRectWithDirection(left, top, right, bottom, color)
    }

    /**
     * Shrinks the drawing size by the given insets and moves the origin by the left and top inset.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float) {
        val drawCanvas = canvas.drawCanvas
        // Each pair of opposite insets is subtracted together, e.g. width 100 with left 10 and
        // right 20 leaves 70.
        val newSize = Size(canvas.size.width - (right + left), canvas.size.height - (bottom + top))
        // The size is still assigned after a negative result is reported, so a caller must not
        // rely on this check to stop the call.
        if (!(newSize.width >= 0f && newSize.height >= 0f)) {
            ArgumentChecks.reportIllegalArgument("Width and height must be greater than or equal to zero")
        }
        canvas.size = newSize
        // Translating after resizing keeps the origin at the inset corner so later drawing uses
        // the shrunk area's coordinates.
        drawCanvas.translate(left, top)
    }

    /**
     * Rotates the canvas around [center].
     */
    fun rotateAroundCenter(degrees: Float, center: Offset) {
        val drawCanvas = canvas.drawCanvas
        // Translate, transform, translate back: the pivot moves to the origin first, so reversing
        // the order would rotate around the top-left corner.
        drawCanvas.translate(center.x, center.y)
        drawCanvas.rotate(degrees)
        drawCanvas.translate(-center.x, -center.y)
    }

    /**
     * Scales the canvas around [center].
     */
    fun scaleAroundCenter(scaleX: Float, scaleY: Float, center: Offset) {
        val drawCanvas = canvas.drawCanvas
        drawCanvas.translate(center.x, center.y)
        // Same order as rotation; scaling before the first translate would also scale the pivot
        // offset.
        drawCanvas.scale(scaleX, scaleY)
        drawCanvas.translate(-center.x, -center.y)
    }

    fun translate(x: Float, y: Float) {
        canvas.drawCanvas.translate(x, y)
    }
}
