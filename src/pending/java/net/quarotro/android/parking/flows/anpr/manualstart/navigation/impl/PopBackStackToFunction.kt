package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.NavRoute
import unnamed.r2c

/**
 * Forwards the route and the inclusive flag to r2c.popBackStackTo unchanged.
 */
private class PopBackStackToFunction(
    private val receiver: r2c,
) : (route: NavRoute, inclusive: Boolean) -> Unit {
    override fun invoke(
        route: NavRoute,
        inclusive: Boolean,
    ) {
        receiver.popBackStackTo(route, inclusive)
    }
}
