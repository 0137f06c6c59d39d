/*
 * Turns the timer-style calls of TimeListener3 and ParkingTimer into NavController operations over
 * the given graph nodes. start pops back to the start node, and stop pops one entry. setTimeout
 * opens the expense management route, and callback hands back the business details lambda. The two
 * entry properties expose the current and the previous back stack entries, and currentTime just
 * returns the nodes.
 */
package unnamed

import net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl.DeepLinkArgsStore
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class NavigationHandler3(
        val nodes: NavGraphNodes,
        val navController: NavController,
        val navigateToBusinessDetails: () -> Unit
) : TimeListener3, ParkingTimer {
    override val currentTime: NavGraphNodes get() = nodes

    override fun start() {
        navController.popBackStackTo(nodes.start, true)
    }

    override fun stop() {
        navController.popBackStack()
    }

    override val callback: () -> Unit
        get() = navigateToBusinessDetails

    override fun setTimeout(defaultPeriod: Long) {
        val defaultEndTime = defaultPeriod
        val route = nodes.expenseManagement
        val args = route.render { bindLong(BillingAccountArgs.billingAccountIdKey, defaultEndTime) }
        // The same value is bound as the billing account id argument and also kept with the
        // rendered args in the pending store, which is set before navigation starts.
        DeepLinkArgsStore.pending.set(DeepLinkArgsStore.Args(args, defaultEndTime))
        // launchSingleTop avoids stacking a second copy when this destination is already on top.
        navController.navigateWithBuilder(args) { launchSingleTop = true }
    }

    override val timerRunningBackground: NavBackStackEntry?
        get() = navController.currentBackStackEntry

    override val timerRunning: NavBackStackEntry?
        get() = navController.previousBackStackEntry
}
