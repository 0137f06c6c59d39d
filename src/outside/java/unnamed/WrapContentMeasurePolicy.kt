/*
 * Measure policy that takes the max width and max height only when the constraints report that
 * dimension as fixed, using 0 otherwise. Placement goes through PlacementLambda(2). Example: fixed
 * width 200 with an unfixed height gives 200 by 0.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

object WrapContentMeasurePolicy : LayoutMeasurePolicy {
    override fun measure(
        scope: MeasureScope,
        measurables: List<LayoutMeasurable>,
        constraints: Long
    ): LayoutMeasureResult {
        return MeasureScope.n1(
            scope,
            if (ConstraintsBits.hasFixedWidth(constraints)) ConstraintsBits.maxWidth(constraints) else 0,
            if (ConstraintsBits.hasFixedHeight(constraints)) ConstraintsBits.maxHeight(constraints) else 0,
            PlacementLambda(2)
        )
    }
}
