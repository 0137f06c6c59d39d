/*
 * Ignores the measurables and reports a size equal to the constraints' minimum width and height,
 * with an empty placement block.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object ImageMeasurePolicy : LayoutMeasurePolicy {
    override fun measure(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurables: List<MeasurableChild>,
        constraints: Long
    ): MeasuredContent {
        return androidx.compose.ui.layout.m.n1(
            scope,
            Constraints.minWidth(constraints),
            Constraints.minHeight(constraints)
        ) { }
    }
}
