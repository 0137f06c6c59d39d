/*
 * Measures the banner by giving the constraints, the layout direction, the inline constraint set,
 * the children and an empty map to the shared scope's f. The returned long is split into a width
 * and a height for the result. Placement goes to a lambda that holds the same scope, children and
 * map.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.a
import unnamed.MeasurableNode
import unnamed.NodeMeasurePolicy
import unnamed.NodeMeasureResult
import unnamed.StateHolder

internal class AddParkingBannerMeasurePolicy(
    private val first: StateHolder<*>,
    private val constraintScope: a,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val second: StateHolder<*>,
) : NodeMeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<MeasurableNode>, constraints: Long): NodeMeasureResult {
        // A fresh map on each measure keeps placeables from carrying over between passes.
        val map = LinkedHashMap<MeasurableNode,Placeable>()
        // Read so that a change of either state measures the layout again
        first.value
        val layoutDirection = scope.layoutDirection
        val constraintSet = constraintSet
        val csl = constraintScope.f(constraints, layoutDirection, constraintSet, measurables, map)
        second.value

        // Width is packed in the upper 32 bits, height in the lower 32 bits
        return m.n1(scope, (csl shr 32).toInt(), (csl and 0xffffffffL).toInt(), AddParkingBannerConstraintLayoutLambda(constraintScope, measurables, map))
    }

}
