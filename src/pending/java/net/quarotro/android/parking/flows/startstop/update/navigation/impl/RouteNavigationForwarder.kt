package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import net.quarotro.android.navigation.NavigationHelper

import unnamed.TextProvider
import androidx.navigation.NavController

/**
 * Forwards the route text and the boolean flag unchanged to NavigationHelper.navigateRoute.
 */
class RouteNavigationForwarder(private val navController: NavController) :
    (TextProvider, Boolean) -> Unit  {
    override fun invoke(p1: TextProvider, p2: Boolean) {
        NavigationHelper.navigateRoute(navController, p1, p2)
    }
}
