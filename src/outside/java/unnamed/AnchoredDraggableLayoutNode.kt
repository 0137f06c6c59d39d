/*
 * Layout modifier node that measures its child, rebuilds the drag anchors from the measured size,
 * and places the child shifted by the drag state's offset along one axis. Anchors from
 * anchorsProvider reach state before placement, so requireOffset reads against the new anchors.
 * measuredOnce, cleared by onReset, limits anchor updates in lookahead to the first lookahead
 * pass.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Constraints

class AnchoredDraggableLayoutNode<T>(
    var state: AnchoredDraggableState<T>,
    var anchorsProvider: (DateValue, Constraints) -> Pair<FloatValueMapper<T>, T>,
    var orientation: Orientation
) : Modifier.Node(), LayoutModifierNode {
    var measuredOnce = false

    override fun onReset() {
        measuredOnce = false
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasuredContent {
        val placeable = measurable.measure(constraints)
        val isLookingAhead = isLookingAhead
        // Once a lookahead pass has been measured, later lookahead passes leave the anchors alone
        if (!(isLookingAhead && measuredOnce)) {
            // Width goes in the high 32 bits and height in the low 32, so a 100 by 40 child packs
            // as (100 shl 32) or 40.
            val size = DateValue(
                (placeable.height.toLong() and 0xffffffffL) or (placeable.width.toLong() shl 32)
            )
            val (newAnchors, newTarget) = anchorsProvider(size, constraints)
            state.updateAnchors(newAnchors, newTarget)
        }
        // Becomes true after the first lookahead pass and stays true until onReset.
        measuredOnce = isLookingAhead || measuredOnce
        return layout(placeable.width, placeable.height) {
            val offset = state.requireOffset().roundToInt()
            if (orientation == Orientation.Horizontal) {
                placeable.placeRelativeWithLayer(offset, 0)
            } else {
                placeable.placeRelativeWithLayer(0, offset)
            }
        }
    }
}
