/*
 * Layout modifier node that pads its content by the insets its ancestors have not already
 * consumed. It passes its delegate, combined with the incoming insets, on as consumed through
 * consumeInsets.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

internal open class PaddingOffsetNode(var delegate: IntrinsicWidthMeasurer) : ConsumedInsetsNode(), LayoutModifierNode {

    override fun consumeInsets(otherInsets: IntrinsicWidthMeasurer): IntrinsicWidthMeasurer {
        return UnionIntrinsicMeasurable(otherInsets, delegate)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Each side's padding is its inset minus the consumed part. For example, a left inset of
        // 24 with 8 consumed gives 16, and a right inset of 10 with none consumed gives 10, so
        // hForOthers is 26.
        val myHorizontal = insets.getLeft(this, layoutDirection) -
                consumedInsets.getLeft(this, layoutDirection)
        val myVertical = insets.getTop(this) - consumedInsets.getTop(this)

        val otherHorizontal = insets.getRight(this, layoutDirection) -
                consumedInsets.getRight(this, layoutDirection)
        val otherVertical = insets.getBottom(this) - consumedInsets.getBottom(this)

        val hForOthers = otherHorizontal + myHorizontal
        val vForOthers = otherVertical + myVertical

        // The child is measured within constraints shrunk by the total padding, and the padding is
        // added back within the incoming bounds. With a max width of 400, the child gets at most
        // 374 and is placed 16 from the left.
        val placeable = measurable.measure(constraints.offset(-hForOthers, -vForOthers))
        val width = constraints.constrainWidth(placeable.width + hForOthers)
        val height = constraints.constrainHeight(placeable.height + vForOthers)

        return layout(width, height) {
            placeable.place(myHorizontal, myVertical)
        }
    }

    override fun updateConsumedInsets() {
        super.updateConsumedInsets()

        // Remeasure so that changed consumed insets are applied
        invalidateMeasurement()
    }
}
