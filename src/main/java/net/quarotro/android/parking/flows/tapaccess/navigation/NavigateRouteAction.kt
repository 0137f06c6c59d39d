/*
 * Turns the popBackStackTo extension on NavController into a function of a TextProvider2 and a
 * Boolean, so it can be handed over as a callback that keeps its own controller.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import net.quarotro.android.navigation.popBackStackTo
import unnamed.TextProvider2
import androidx.navigation.NavController

internal class NavigateRouteAction(private val navController: NavController) :
    (TextProvider2, Boolean) -> Unit {
    /**
     * shouldPopBackstack is forwarded to popBackStackTo as given.
     */
    override fun invoke(textProvider: TextProvider2, shouldPopBackstack: Boolean) {
        navController.popBackStackTo(textProvider, shouldPopBackstack)
    }
}
