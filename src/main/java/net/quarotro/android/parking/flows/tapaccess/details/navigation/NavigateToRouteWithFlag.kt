/*
 * Wraps a NavController as a two-argument function that forwards a TextProvider2 destination and a
 * Boolean flag to popBackStackTo.
 */
package net.quarotro.android.parking.flows.tapaccess.details.navigation

import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import unnamed.TextProvider2

internal class NavigateToRouteWithFlag(private val navController: NavController) : Function2<TextProvider2, Boolean, Unit> {
    override fun invoke(p1: TextProvider2, p2: Boolean) {
        navController.popBackStackTo(p1, p2)
    }
}
