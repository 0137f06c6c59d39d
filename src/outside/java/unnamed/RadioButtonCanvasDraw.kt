/*
 * Draws a radio button onto a DrawScope from two observed states: the ring color and the radius of
 * the inner dot.
 */
package unnamed

import net.quarotro.rally.components.RadioButtonBorderWidth
import net.quarotro.rally.components.RadioButtonIconSize
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class RadioButtonCanvasDraw(
    val colorState: ObservedState,
    val dotRadiusState: ObservedState,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // With a 20 px icon and a 2 px stroke, the ring radius is 9, so the stroke spans 8 to 10
        // px.
        val strokeWidth = scope.toPx(RadioButtonBorderWidth)
        val color = (colorState.value as PackedColor).value
        // Outer ring, drawn so the stroke stays inside the icon bounds
        scope.drawCircle(
            color = color,
            radius = scope.toPx(RadioButtonIconSize / 2f) - strokeWidth / 2f,
            style = Stroke(width = strokeWidth),
        )
        // The dot is drawn only when its radius is above zero, so 0.dp leaves just the ring.
        if ((dotRadiusState.value as Dp).value.compareTo(0f) > 0) {
            scope.drawCircle(
                color = (colorState.value as PackedColor).value,
                radius = scope.toPx(dotRadiusState.value as Dp),
                style = FillStyle,
            )
        }
    }
}
