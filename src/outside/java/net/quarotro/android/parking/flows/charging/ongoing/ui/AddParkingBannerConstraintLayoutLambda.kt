/*
 * Placement step for the banner layout: each call forwards the placement scope, the children and
 * their placeables to the shared constraint scope's e.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.a
import unnamed.MeasurableNode

internal class AddParkingBannerConstraintLayoutLambda(
    private val constraintScope: a,
    private val measurables: List<MeasurableNode>,
    private val placeables: LinkedHashMap<MeasurableNode,Placeable>,
) : (q.a) -> Unit {
    override fun invoke(placementScope: q.a) {
        constraintScope.e(placementScope, measurables, placeables)
    }
}
