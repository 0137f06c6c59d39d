/*
 * Maps navigation actions onto injected callbacks. navigateToStart renders the start route and
 * navigates with empty options, and refresh pops the back stack to the start route.
 */
package net.quarotro.android.account.licensescanner.navigation.impl

import net.quarotro.android.navigation.NavRoute
import unnamed.AccountSource
import unnamed.LicenseScannerNavigation
import unnamed.LicenseScannerNodes
import androidx.navigation.NavOptionsBuilder
import unnamed.renderDefault

class LicenseScannerNavigator(
    override val nodes : LicenseScannerNodes,
    private val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,

    ) : LicenseScannerNavigation, AccountSource {

    override fun navigateToStart() {
        navigateTo(nodes.start.renderDefault()) { }
    }

    override fun refresh() {
        // With inclusive set to true, the start entry itself is removed along with everything
        // above it.
        popBackStackTo(nodes.start, true)
    }
}
