package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavController

/**
 * Wraps popBackStackTo as a function value taking route and clearStack.
 */
internal class NavigateCallback(
    private val receiver: NavController
) : (NavRoute, Boolean) -> Unit {
    override fun invoke(route: NavRoute, clearStack: Boolean) {
        receiver.popBackStackTo(route, clearStack)
    }
}
