package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * A [NavController] adapter for the Report Failed Stop flow that provides
 * navigation to specific routes using the shared [navigateWithBuilder].
 *
 * @param navController The [NavController] instance to delegate navigation actions to.
 */
internal class ReportFailedStopNavigationRouteAdapter(
    private val navController: NavController,
) : (String, NavOptionsBuilder.() -> Unit) -> Unit {
    /**
     * Forwards the route and options builder unchanged, so callers control flags such as
     * launchSingleTop.
     */
    override fun invoke(
        route: String,
        builder: NavOptionsBuilder.() -> Unit
    ) = navController.navigateWithBuilder(route, builder)
}
