package unnamed

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.unit.LayoutDirection

/**
 * [View.DragShadowBuilder] that draws the drag shadow through [onDraw] on a drawing scope backed
 * by the shadow canvas, and reports a shadow of the packed [size] with the touch point at its centre.
 */
internal class ComposeDragShadowBuilder(
    private val density: ScreenDensity,
    private val size: Long,
    private val onDraw: DrawingScope.() -> Unit,
) : View.DragShadowBuilder() {
    /**
     * A pixel value is divided by density.density before it goes to roundToPx.
     */
    private fun Float.pxFor(): Int = density.roundToPx(this / density.density)

    @Suppress("WrongCall")
    override fun onDrawShadow(canvas: Canvas) {
        val drawScope = CanvasDrawingScope()

        // The four draw params are saved here and written back after onDraw, so the scope holds
        // the same state after drawing as before.
        val previousDensity = drawScope.drawParams.density
        val previousLayoutDirection = drawScope.drawParams.layoutDirection
        val previousCanvas = drawScope.drawParams.canvas
        val previousDrawSize = drawScope.drawParams.size

        val composeCanvas = CanvasDefaults.nativeCanvas
        val desktopComposeCanvas = AndroidCanvasImpl().also { it.internalCanvas = canvas }

        drawScope.drawParams.density = density
        // Layout direction is always Ltr for the shadow, whatever the host view's direction.
        drawScope.drawParams.layoutDirection = LayoutDirection.Ltr
        drawScope.drawParams.canvas = desktopComposeCanvas
        drawScope.drawParams.size = size

        // onDraw runs only between rewind and close on the wrapper canvas.
        desktopComposeCanvas.rewind()
        onDraw(drawScope)
        desktopComposeCanvas.close()

        drawScope.drawParams.density = previousDensity
        drawScope.drawParams.layoutDirection = previousLayoutDirection
        drawScope.drawParams.canvas = previousCanvas
        drawScope.drawParams.size = previousDrawSize
    }

    @Suppress("WrongCall")
    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        // size packs the width bits in the high half and the height bits in the low half
        shadowSize.set(
            Float.fromBits((size shr 32).toInt()).pxFor(),
            Float.fromBits((size and 0xffffffffL).toInt()).pxFor(),
        )
        // Integer halves put the touch point at the centre: a 201×100 shadow gives (100, 50).
        shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }
}
