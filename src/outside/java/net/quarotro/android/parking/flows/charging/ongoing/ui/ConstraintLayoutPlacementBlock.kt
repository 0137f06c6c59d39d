/*
 * Placement step for ConstraintLayoutMeasurePolicy: when the layout places its children, invoke
 * forwards the placement scope, the measurables and the map filled during measurement to
 * measurer.e.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.a

class ConstraintLayoutPlacementBlock(
    val measurer: a,
    val list: List<Measurable>,
    val map: MutableMap<Any, Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.e(
            placementScope,
            list,
            map
        )
    }
}
