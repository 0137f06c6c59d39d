/*
 * Draws an indicator outline in the current colour, then a filled dot sized by sizeState, which is
 * skipped when that size is zero or less.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.State

class DotIndicatorCanvas(
    val colorState: State<ColorUtils2>,
    val sizeState: State<Dp>
) : (DrawHelper) -> Unit {
    override fun invoke(drawHelper: DrawHelper) {
        // The outline is inset by half the stroke width so that it stays within indicatorSize.
        drawHelper.toPx(strokeWidth).let { stroke ->
            drawHelper.drawCircle(
                colorState.value.value,
                drawHelper.toPx(indicatorSize / 2f) - stroke / 2,
                style = InternalStroke(stroke)
            )
        }
        if (sizeState.value > 0.dp) {
            drawHelper.drawCircle(colorState.value.value, drawHelper.toPx(sizeState.value), style = SolidFill)
        }
    }
}
