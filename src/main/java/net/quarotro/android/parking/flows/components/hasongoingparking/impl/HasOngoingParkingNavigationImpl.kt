/*
 * Implements flow navigation through injected navigate and pop functions, so the class holds no
 * NavController itself.
 */
package net.quarotro.android.parking.flows.components.hasongoingparking.impl

import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavOptionsBuilder
import unnamed.NavRoutePair9
import net.quarotro.android.parking.flows.components.hasongoingparking.HasOngoingParkingNavigation
import unnamed.renderDefault

class HasOngoingParkingNavigationImpl(
    override val nodes: NavRoutePair9,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
) : HasOngoingParkingNavigation {

    override fun dismissEntireFlow() {
        popBackStackTo(nodes.start, true)
    }

    fun navigateToHasOngoingPage(){
        // launchSingleTop avoids stacking a second copy when this route is already on top.
        navigateTo(nodes.start.renderDefault()) { launchSingleTop = true }
    }
}
