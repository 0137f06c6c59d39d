/*
 * Holds caller-supplied navigation lambdas and turns them into two actions: popping the back stack
 * and navigating to the AccountFilterRoute label.
 */
package net.quarotro.android.activity.history

import unnamed.AccountFilterRoute
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavOptionsBuilder

class HistoryNavigation(
    val startRoute: NavRoute,
    val popBackStack: () -> Unit,
    popBackStackTo: (String) -> Unit,
    val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
) {
    fun goBack() {
        popBackStack()
    }

    /**
     * Navigates to the account filter page with no extra route options.
     */
    fun navigateToRoute() {
        // The route is the label string of AccountFilterRoute.
        val route = AccountFilterRoute.label

        navigateTo(route) {
        }
    }
}
