/*
 * Measures a constraint layout and returns its size together with a placement step. It reads
 * startState and endState before and after the call to scope.f and discards both values. It splits
 * the returned Long into width and height, and passes the same measurables and map to
 * FullScreenConfirmButtonConstraintLayout2Lambda for placement.
 */
package net.quarotro.android.inappupdate

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.a
import unnamed.LayoutMeasurable
import unnamed.LayoutMeasurePolicy
import unnamed.LayoutMeasureResult
import unnamed.ValueState

internal class FullScreenConfirmButtonConstraintLayout2(
    private val startState: ValueState<*>,
    private val scope: a,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val endState: ValueState<*>
) : LayoutMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<LayoutMeasurable>, constraints: Long): LayoutMeasureResult {
        // The same map goes to both the measuring call and the placement lambda.
        val placements = LinkedHashMap<Any, Any>()
        startState.value
        val layoutDirection: LayoutDirection = layoutDirection
        val layoutSize = scope.f(constraints, layoutDirection, constraintSet, measurables, placements)
        endState.value
        // The upper 32 bits hold the width, the lower 32 bits the height.
        return MeasureScope.n1(this, (layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt(),
         FullScreenConfirmButtonConstraintLayout2Lambda(scope, measurables, placements))
    }
}
