package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavController

/**
 * Adapts popBackStackTo to a plain function type, bound to one controller; the
 * Boolean is passed through unchanged.
 */
internal class NavigateRouteFunction(
    private val navigator: NavController,
) : (NavRoute, Boolean) -> Unit {
    override fun invoke(p1: NavRoute, p2: Boolean) {
        navigator.popBackStackTo(p1, p2)
    }
}
