package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import net.quarotro.android.navigation.navigateTo
import unnamed.g6c
import unnamed.r2c

/**
 * Adapts r2c.navigateTo to the function type the navigation class takes, passing the options
 * builder unchanged.
 */
private class NavigateWithRouteFunction(
    private val receiver: r2c,
) : (route: String, navOptions: g6c.() -> Unit) -> Unit {
    override fun invoke(
        route: String,
        navOptions: g6c.() -> Unit,
    ) {
        receiver.navigateTo(
            route = route,
            builder = navOptions,
        )
    }
}
