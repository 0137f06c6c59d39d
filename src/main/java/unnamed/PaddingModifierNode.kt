/*
 * Layout modifier node that insets its child. It subtracts the summed start/end and top/bottom
 * paddings from the incoming constraints and measures the child with what remains. It then reports
 * the child's size plus the paddings, clamped back into the original constraints.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * Layout node that measures its content with the paddings taken off the constraints
 * and places it offset by the start and top paddings.
 */
internal class PaddingModifierNode(
    private var startPadding: Dp = 0.dp,
    private var topPadding: Dp = 0.dp,
    private var endPadding: Dp = 0.dp,
    private var bottomPadding: Dp = 0.dp,
    private var isEnabled: Boolean = false
) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Each padding is rounded to pixels separately before summing. At density 1.5, two 1dp
        // paddings give 2 + 2 = 4 px, not a rounded 3.
        val horizontal = startPadding.roundToPx() + endPadding.roundToPx()
        val vertical = topPadding.roundToPx() + bottomPadding.roundToPx()

        val placeable = measurable.measure(
            constraints.offset(-horizontal, -vertical)
        )
        return layout(
            constraints.constrainWidth(placeable.width + horizontal),
            constraints.constrainHeight(placeable.height + vertical)
        ) {
            // placeRelative mirrors the x offset in right-to-left layouts, so the start padding
            // ends up on the right there.
            placeable.placeRelative(
                startPadding.roundToPx(),
                topPadding.roundToPx()
            )
        }
    }
}
