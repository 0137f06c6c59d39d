/*
 * Sizes the layout to the incoming constraints' width and height, and places content through one
 * shared PlacementBlock(0).
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

object ConfigLayoutPolicy : LayoutPolicy {
    val measurePolicy = PlacementBlock(0)

    override fun MeasureScope.measure(
        measurables: List<LayoutChild>,
        constraints: LayoutConstraints,
    ): LayoutResult = layout(constraints.width(), constraints.height(), measurePolicy)
}
