/*
 * Measures its child with the incoming constraints and keeps the child's size. It then places the
 * child shifted by offsetProvider while isEnabled is true, and unshifted otherwise. The offset is
 * computed inside the placement block, not during measurement.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetModifierNode : Modifier.Node(), LayoutModifierNode {
    /**
     * Must be assigned before any placement with isEnabled true, because reading it unset throws.
     */
    lateinit var offsetProvider: Density.() -> IntOffset
    var isEnabled: Boolean = false

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            val calculatedOffset = if (isEnabled) offsetProvider() else IntOffset.Zero
            placeable.placeRelative(calculatedOffset)
        }
    }
}
