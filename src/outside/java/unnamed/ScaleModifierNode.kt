/*
 * Compose layout modifier node that measures its child with the incoming constraints and reports
 * the child's own size, handing placement to a PlacementLambda built from this node and the
 * placeable. fractionX, fractionY and shouldClip are mutable settings, and because automatic
 * invalidation is off, updating the node does not on its own trigger a new layout.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class ScaleModifierNode : Modifier.Node(), LayoutModifierNode {
    var fractionX = 0f

    var fractionY = 0f

    var shouldClip = false

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val placementWidth = placeable.width
        val placementHeight = placeable.height
        return layout(
            width = placementWidth,
            height = placementHeight,
            placementBlock =
                PlacementLambda(0, this@ScaleModifierNode, placeable),
        )
    }
}
