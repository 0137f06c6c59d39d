package net.quarotro.android.parking.flows.components.hasongoingparking.impl

import net.quarotro.android.navigation.NavRoute
import unnamed.DispatchLambda2
import androidx.navigation.NavOptionsBuilder
import unnamed.NavRoutePair9
import unnamed.ParkingFlowHandler
import unnamed.renderDefault

class HasOngoingParkingNavigationImpl(
    override val nodes: NavRoutePair9,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
) : ParkingFlowHandler {

    override fun dismissEntireFlow() {
        // The inclusive pop (true) also removes nodes.start, leaving whatever screen was shown
        // before the flow began.
        popBackStackTo(nodes.start, true)
    }

    fun navigateToHasOngoingPage(){
        navigateTo(nodes.start.renderDefault(), DispatchLambda2(0))
    }
}
