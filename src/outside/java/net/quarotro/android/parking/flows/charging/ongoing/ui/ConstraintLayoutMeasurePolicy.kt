/*
 * Measures children by passing constraints, layout direction, constraintSet1 and the measurables
 * to measurer.f, takes the layout size from its result, and defers placement to a
 * ConstraintLayoutPlacementBlock.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.a

class ConstraintLayoutMeasurePolicy(
    val startState: MutableState<Boolean>,
    val measurer: a,
    val constraintSet1: ConstraintSetForInlineDsl,
    val endState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map for each pass; the same instance goes to measurer.f and to the placement
        // block, so placement sees whatever measurement put into it.
        val contentMap = mutableMapOf<Any, Measurable>()
        // Reading startState before measurer.f and endState after it subscribes this measure pass
        // to both, so a change to either makes Compose measure again.
        startState.value // Observed during measurement
        val layoutSize =
            measurer.f(constraints, layoutDirection, constraintSet1, measurables, contentMap)
        endState.value // Observed during measurement
        return layout(layoutSize.width, layoutSize.height, ConstraintLayoutPlacementBlock(measurer, measurables, contentMap))
    }
}
