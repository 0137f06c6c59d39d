package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measure policy that measures all children with the same constraints
 * and sets its own size to be the maximum width and height among children.
 */
object MaxSizeMeasurePolicy : MeasurePolicy {
    /**
     * Children share one set of constraints, and the size is the largest child width and height;
     * no children gives 0 by 0.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.mapTo(ArrayList<Placeable>(measurables.size)) { measurable -> measurable.measure(constraints) }
        // For example, children of 10x40 and 30x20 give a 30x40 layout.
        val height = placeables.fold(initial = 0) { acc, placeable -> maxOf((acc), placeable.height) }
        val width = placeables.fold(initial = 0) { acc, placeable -> maxOf(acc, placeable.width) }

        return layout(width = width, height = height) {
            // All children sit at the top left corner, later children drawn over earlier ones.
            placeables.forEach { placeable ->
                placeable.place(0, 0)
            }
        }
    }
}
