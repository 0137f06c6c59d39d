/*
 * Drives the reservations graph on one NavController with the routes in routeState: dismiss drops
 * the whole graph, and both navigate calls open the start route, each clearing the back stack
 * differently.
 */
package unnamed

import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.popUpToRoute
import androidx.navigation.NavController

class ReservationsNavigationImpl(
    val routeState: ReservationsRoutes,
    val navigator: NavController,
) : ReservationsNavigationInternal {

    override val routes = routeState

    override fun dismiss() {
        navigator.popBackStackTo(routeState.graphRoute, true)
    }

    override fun navigateToRoute() {
        navigator.navigateWithBuilder(routeState.startRoute.renderDefault()) {
            // Popping inclusively removes the deep-link interceptor, so back skips it.
            popUpToRoute(routeState.deeplinkInterceptorRoute, true)
        }
    }

    override fun navigateToRouteDetails() {
        navigator.navigateWithBuilder(routeState.startRoute.renderDefault()) {
            launchSingleTop = true
        }
    }
}
