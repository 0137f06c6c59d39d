/*
 * Measure policy that forces content into a square: the side is the smaller of the max width and
 * max height, capped at sizeDp, and the content is placed at the top-left.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.min

public class SquareSizeModifier(private val sizeDp: Dp) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = with(measureScope) {
        // For example, max 300x200 px with sizeDp 48dp at density 2 gives min(300, 200) = 200,
        // capped to 96 px.
        val dimension = min(constraints.maxWidth, constraints.maxHeight)
            .coerceAtMost(sizeDp.roundToPx())

        val placeable = measurable.measure(Constraints.fixed(dimension, dimension))

        layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
