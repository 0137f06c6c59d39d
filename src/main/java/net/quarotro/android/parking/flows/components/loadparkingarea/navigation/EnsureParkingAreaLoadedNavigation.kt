/*
 * Navigation for the step that makes sure a parking area is loaded. When the area has loaded, it
 * navigates to the step's own route with the area id bound. When loading is canceled, it pops the
 * back stack down to that route and removes the route too. The start route is also exposed through
 * RouteHolder, so the nav graph can register it.
 */
package net.quarotro.android.parking.flows.components.loadparkingarea.navigation

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import unnamed.MediaPlayerControls
import androidx.navigation.NavOptionsBuilder
import unnamed.RouteHolder

class EnsureParkingAreaLoadedNavigation internal constructor(
    val startRoute: NavRouteImpl,
    val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
) : MediaPlayerControls, RouteHolder {

    override val route: NavRoute
        get() = startRoute

    override fun onAreaLoaded(parkingAreaId: Long) {
        // Fills the route's parkingAreaId argument with the given id, giving a concrete route
        // string to navigate to.
        val newRoute: String = startRoute.render {
            bindLong(LoadParkingAreaNavigationArgs.PARKING_AREA_ID, parkingAreaId)
        }

        navigateTo(newRoute) {
            // launchSingleTop keeps repeated navigation to the same destination from stacking
            // another copy on top.
            launchSingleTop = true
        }
    }

    override fun onLoadCanceled() {
        // inclusive = true removes the start route itself as well, not only the entries above it.
        popBackStackTo(
            startRoute, true
        )
    }
}
