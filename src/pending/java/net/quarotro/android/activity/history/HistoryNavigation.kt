package net.quarotro.android.activity.history

import unnamed.Destinations
import net.quarotro.android.navigation.NavRoute
import unnamed.RouteOptionsBuilder

class HistoryNavigation(
    val startRoute: NavRoute,
    val popBackStack: () -> Unit,
    popBackStackTo: (String) -> Unit,
    val navigateTo: (route: String, builder: RouteOptionsBuilder.() -> Unit) -> Unit,
) {
    /**
     * Pops exactly one entry off the back stack.
     */
    fun goBack() {
        popBackStack()
    }

    /**
     * Navigates to the idle destination with no extra route options.
     */
    fun navigateToRoute() {
        val route = NavRoute.getLabel(Destinations.IDLE_NAVIGATION)

        navigateTo(route) {
        }
    }
}
