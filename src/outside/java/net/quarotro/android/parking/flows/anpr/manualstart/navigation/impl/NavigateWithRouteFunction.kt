package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import net.quarotro.android.navigation.navigateTo
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Adapts NavController.navigateTo to the function type the navigation class takes, passing the options
 * builder unchanged.
 */
private class NavigateWithRouteFunction(
    private val receiver: NavController,
) : (route: String, navOptions: NavOptionsBuilder.() -> Unit) -> Unit {
    override fun invoke(
        route: String,
        navOptions: NavOptionsBuilder.() -> Unit,
    ) {
        receiver.navigateTo(
            route = route,
            builder = navOptions,
        )
    }
}
