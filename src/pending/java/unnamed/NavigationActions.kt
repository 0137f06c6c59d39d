package unnamed

import net.quarotro.android.navigation.navigateTo
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController

class NavigationActions(
    val routeState: NavRoutes,
    val navigator: NavController,
) : RouteStateProvider, TicketTakeoverCardController {

    override val state = routeState

    override fun dismiss() {
        // Pops back to the start route inclusively, so the start destination itself is removed
        // along with everything above it.
        navigator.popBackStackTo(routeState.start, true)
    }

    override fun navigateToRoute() {
        // Both navigations target the home route; only the builder lambda differs between the
        // plain and detailed variants.
        navigator.navigateTo(routeState.home.toRoute()) {
            getParamsString(routeState)
        }
    }

    override fun navigateToRouteDetails() {
        navigator.navigateTo(routeState.home.toRoute()) {
            getDetailsNavigationDeepLink()
        }
    }
}
