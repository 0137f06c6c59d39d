/*
 * A Compose measure policy that measures every child with zero minimum width and height, sizes the
 * layout to the widest and tallest child, and leaves placement to MaxSizePlacement along with the
 * visibility and alignment states.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.MutableState

class MaxSizeMeasurePolicy(
    val contentScope: androidx.compose.material3.e,
    val isVisible: MutableState<Boolean>,
    val alignment: MutableFloatState,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Zero minimums let children be smaller than the incoming minimum, while the maximums
        // still cap them at the parent bounds.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(looseConstraints) }
        // Width and height may come from different children: 100x20 and 40x60 give 100x60, and
        // with no children the size is 0x0.
        val width = placeables.maxOfOrNull(Placeable::width) ?: 0
        val height = placeables.maxOfOrNull(Placeable::height) ?: 0
        return layout(width, height) {
            // The placement object is built and then invoked at once with the current placement
            // scope.
            MaxSizePlacement(
                contentScope = contentScope,
                width = width,
                placeables = placeables,
                isVisible = isVisible,
                alignment = alignment
            )(
                this
            )
        }
    }
}
