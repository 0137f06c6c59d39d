/*
 * Turns the flow's navigation requests into calls on functions supplied by
 * rememberOngoingTapAccessParkingNavigation, so it holds no controller itself. Both dismissing and
 * opening details address the graph route of its nodes.
 */
package net.quarotro.android.parking.flows.tapaccess.details.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel
import unnamed.OngoingTapAccessNodes
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.NavigationHolder
import unnamed.ParkingRouteArgs
import unnamed.SingleTopNavigationOptions

class OngoingTapAccessParkingNavigator(
    override val nodes: OngoingTapAccessNodes,
    private val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    private val popBackStack: () -> Unit,
    private val getCommonViewModel: @Composable () -> OngoingTapAccessParkingDetailsViewModel,
) : NavigationHolder {
    override fun getViewModelProvider(): @Composable () -> OngoingTapAccessParkingDetailsViewModel = getCommonViewModel

    override fun dismissEntireFlow() {
        // Passes inclusive as true, so the graph's own entry is popped along with the screens
        // above it.
        popBackStackTo(nodes.graphRoute, true)
    }

    fun navigateToDetails(
        parkingId: Long,
        parkingSpot: String?,
    ) {
        // parkingSpot may be null, since the spot is the route's optional argument.
        navigateTo(
            nodes.graphRoute.render(
                ParkingRouteArgs(parkingId, parkingSpot),
            ),
            SingleTopNavigationOptions(),
        )
    }
}
