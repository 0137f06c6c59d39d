/*
 * Adapts a NavController to the (NavRoute, Boolean) -> Unit shape the manual ANPR navigation class
 * calls from popToFlowStart, where it passes the flow root with inclusive true.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import androidx.navigation.NavController
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.NavRoute
/**
 * Forwards the route and the inclusive flag to NavController.popBackStackTo unchanged.
 */
private class PopBackStackToFunction(
    private val receiver: NavController,
) : (NavRoute, Boolean) -> Unit {
    override fun invoke(
        route: NavRoute,
        inclusive: Boolean,
    ) {
        receiver.popBackStackTo(route, inclusive)
    }
}
