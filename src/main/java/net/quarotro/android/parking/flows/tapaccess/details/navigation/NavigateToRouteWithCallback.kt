/*
 * Wraps a NavController as a two-argument function so a route string and a builder callback are
 * forwarded to navigateWithBuilder.
 */
package net.quarotro.android.parking.flows.tapaccess.details.navigation

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

internal class NavigateToRouteWithCallback(private val navController: NavController) : Function2<String, (Any) -> Unit, Unit> {
    override fun invoke(p1: String, p2: (Any) -> Unit) {
        navController.navigateWithBuilder(p1, p2)
    }
}
