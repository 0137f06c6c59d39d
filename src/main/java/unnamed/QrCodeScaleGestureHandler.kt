package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

/**
 * The QR code image's pinch handler (detectTransformGestures' onGesture): each zoom step multiplies the image's
 * scale, which stays between the code's own width (1) and the width of the screen.
 */
class QrCodeScaleGestureHandler(
    private val screenWidth: Dp,
    private val qrCodeWidth: Dp,
    private val scale: MutableFloatState,
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, maxOf(1f, screenWidth / qrCodeWidth))
    }
}
