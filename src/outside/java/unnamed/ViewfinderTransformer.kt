/*
 * Computes the scale and translation that place a camera surface of surfaceWidth by surfaceHeight
 * in the viewfinder, and writes them to an AnimatedValueSink. It first finds the rect the rotated
 * source occupies there: the whole viewfinder when the aspect ratios nearly agree, or otherwise
 * the source scaled by contentScale and placed by alignment. It then chains crop-to-normalized
 * mapping, rotation, normalized-to-viewfinder mapping and optional mirroring into one matrix. It
 * maps the surface bounds through that matrix and reads the result as scale and offset about a
 * top-left origin.
 */
package unnamed

import androidx.compose.ui.Alignment
import android.graphics.Matrix
import android.graphics.RectF
import android.util.Size
import android.util.SizeF
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.MutableState

class ViewfinderTransformer(
    val viewfinderState: Constraints,
    val surfaceWidth: Int,
    val surfaceHeight: Int,
    val transformationInfo: TransformationInfo,
    val layoutDirection: Int,
    val contentScale: ContentScale,
    val alignment: Alignment,
    val visibilityState: MutableState<Boolean>
) : (AnimatedValueSink) -> Unit {

    override fun invoke(animatedValueSink: AnimatedValueSink) {
        // While the viewfinder is hidden, the sink is left untouched.
        if (!visibilityState.value) return

        val availableSize = Size(
            Constraints.width(viewfinderState.value),
            Constraints.height(viewfinderState.value)
        )
        val sensorSize = Size(surfaceWidth, surfaceHeight)
        // Default scale and alignment; the configured contentScale and alignment are used below
        DefaultContentScale()
        DefaultAlignment(0)

        val rotation = transformationInfo.sourceRotation
        // The width and height of this rect drive the orientation step below.
        val transformedSensorRect = RectFMapper.toRectF(transformationInfo, sensorSize)

        // Quarter turns swap width and height, so a 1920x1080 rect at 90 degrees gives 1080x1920;
        // any other angle throws.
        val sensorSizeOriented = if (rotation == 0 || rotation == 180) {
            SizeF(transformedSensorRect.width(), transformedSensorRect.height())
        } else if (rotation == 90 || rotation == 270) {
            SizeF(transformedSensorRect.height(), transformedSensorRect.width())
        } else {
            throw IllegalArgumentException("Invalid rotation degrees: $rotation")
        }

        // Shifting each side by one pixel gives a tolerance band. For 1080x1920 it runs from
        // 1079/1921 ≈ 0.5617 to 1081/1919 ≈ 0.5633, so a 540x960 viewfinder (0.5625) falls inside
        // it.
        val sensorAspectRatio = (sensorSizeOriented.width + 1.0f) / (sensorSizeOriented.height - 1.0f)
        val preAndroid12SensorAspectRatio = (sensorSizeOriented.width - 1.0f) / (sensorSizeOriented.height + 1.0f)
        // A zero container height gives an infinite or NaN ratio, which fails the band test and
        // leads to the scaled branch.
        val containerAspectRatio = availableSize.width.toFloat() / availableSize.height.toFloat()

        val sensorRectAtImageCanvas: RectF = if (
            sensorAspectRatio >= containerAspectRatio && containerAspectRatio >= preAndroid12SensorAspectRatio
        ) {
            // Aspect ratios match within one pixel: fill the whole viewfinder
            RectF(0.0f, 0.0f, availableSize.width.toFloat(), availableSize.height.toFloat())
        } else {
            val matrix = Matrix()
            val containerSizeFloat = SizeF(availableSize.width.toFloat(), availableSize.height.toFloat())
            // Example: with a scale of 0.5 on both axes, a 1080x1920 source becomes 540x960.
            val scale = contentScale.scaleFactor(
                SizePacking.pack(sensorSizeOriented.width, sensorSizeOriented.height),
                SizePacking.pack(containerSizeFloat.width, containerSizeFloat.height)
            )
            // The scale factor packs x in the high and y in the low 32 bits
            val scaleX = java.lang.Float.intBitsToFloat((scale shr 32).toInt())
            val scaleY = java.lang.Float.intBitsToFloat((scale and 0xFFFFFFFFL).toInt())
            matrix.setScale(scaleX, scaleY)

            val scaledSize = SizeF(
                sensorSizeOriented.width * scaleX,
                sensorSizeOriented.height * scaleY
            )
            val containerSize = SizeF(
                availableSize.width.toFloat(),
                availableSize.height.toFloat()
            )

            // Alignment works in whole pixels, so both sizes are rounded before the offset is
            // computed.
            val alignedOffset = alignment.align(
                size = IntSizePacking.pack(
                    Math.round(scaledSize.width),
                    Math.round(scaledSize.height)
                ),
                space = IntSizePacking.pack(
                    Math.round(containerSize.width),
                    Math.round(containerSize.height)
                ),
                layoutDirection = when (layoutDirection) {
                    // Only the codes 0 and 1 are accepted; any other value throws.
                    0 -> LayoutDirection.Ltr
                    1 -> LayoutDirection.Rtl
                    else -> throw IllegalArgumentException("Invalid layout direction: $layoutDirection")
                }
            )
            // The offset packs integer x and y; they are applied as floats
            matrix.postTranslate(
                (alignedOffset shr 32).toInt().toFloat(),
                (alignedOffset and 0xFFFFFFFFL).toInt().toFloat()
            )

            // Mapping the unscaled source rect through scale and then translate gives its placed
            // rect in viewfinder coordinates.
            RectF(0.0f, 0.0f, sensorSizeOriented.width, sensorSizeOriented.height).also {
                matrix.mapRect(it)
            }
        }

        // Maps the surface's crop rect through the normalized rect onto the viewfinder rect
        val matrix2 = Matrix()
        val textureViewCanvasRect = RectFMapper.toRectF(transformationInfo, sensorSize)
        val normalizedRect = NormalizedRects.RECT

        matrix2.setRectToRect(textureViewCanvasRect, normalizedRect, Matrix.ScaleToFit.FILL)
        // Because this follows setRectToRect, the rotation acts in normalized coordinates, before
        // the result is stretched onto the viewfinder rect.
        matrix2.postRotate(rotation.toFloat())

        val viewfinderMatrix = Matrix()
        viewfinderMatrix.setRectToRect(normalizedRect, sensorRectAtImageCanvas, Matrix.ScaleToFit.FILL)
        matrix2.postConcat(viewfinderMatrix)

        // The flip is prepended and mirrors about the crop's center, so it acts on source
        // coordinates and maps the crop rect onto itself.
        if (transformationInfo.isSourceMirroredHorizontally) {
            matrix2.preScale(-1.0f, 1.0f, textureViewCanvasRect.centerX(), textureViewCanvasRect.centerY())
        }

        // Mapping the full surface bounds shows where the whole surface lands, including any area
        // outside the crop.
        val finalRect = RectF(0.0f, 0.0f, surfaceWidth.toFloat(), surfaceHeight.toFloat())
        matrix2.mapRect(finalRect)

        // A top-left origin lets the mapped rect's left and top serve directly as the translation.
        animatedValueSink.setTransformOrigin(AlphaInterpolator.pack(0.0f, 0.0f))

        // Example: if a 1920-wide surface maps to 960 wide, scaleX is 0.5.
        val scaleX = finalRect.width() / surfaceWidth.toFloat()
        val scaleY = finalRect.height() / surfaceHeight.toFloat()

        animatedValueSink.setScaleX(scaleX)
        animatedValueSink.setScaleY(scaleY)
        animatedValueSink.setTranslationX(finalRect.left)
        animatedValueSink.setTranslationY(finalRect.top)
    }
}
