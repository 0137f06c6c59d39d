package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import net.quarotro.android.navigation.popBackStackTo
import unnamed.NavRoute
import androidx.navigation.NavController

/**
 * Forwards the route and the inclusive flag to NavController.popBackStackTo unchanged.
 */
private class PopBackStackToFunction(
    private val receiver: NavController,
) : (route: NavRoute, inclusive: Boolean) -> Unit {
    override fun invoke(
        route: NavRoute,
        inclusive: Boolean,
    ) {
        receiver.popBackStackTo(route, inclusive)
    }
}
