package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import net.quarotro.android.navigation.popBackStackTo

import unnamed.TextProvider2
import androidx.navigation.NavController

/**
 * Forwards the route text and the boolean flag unchanged to popBackStackTo.
 */
class RouteNavigationForwarder(private val navController: NavController) :
    (TextProvider2, Boolean) -> Unit  {
    override fun invoke(p1: TextProvider2, p2: Boolean) {
        navController.popBackStackTo(p1, p2)
    }
}
