/*
 * Moves between the choice and the flow's start node, and records the selected parking area id.
 */
package net.quarotro.android.parking.flows.barcelona.navigation

import unnamed.BarcelonaChildChoiceNavigator
import unnamed.BarcelonaParkingFlowRoute
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingAreaIdStorage

class BarcelonaChildChoiceParkingNavigatorImpl(
    override val nodes: BarcelonaParkingFlowRoute,
    private val navigateSingleTop: (NavRoute) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val parkingAreaIdStorage: ParkingAreaIdStorage,
) : BarcelonaChildChoiceNavigator {

    override fun navigateToChoice() {
        popBackStackTo(nodes.startNode, true)
    }

    fun selectParkingArea(parkingAreaId: Long) {
        // The id is stored before navigating, so content that reads this storage finds a non-null
        // id on arrival instead of being sent back to the choice.
        parkingAreaIdStorage.parkingAreaId = parkingAreaId
        navigateSingleTop(nodes.startNode)
    }
}
