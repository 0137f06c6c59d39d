package unnamed

import net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl.DeepLinkArgsStore
import net.quarotro.android.navigation.navigateToPath
import net.quarotro.android.navigation.navigateToRoute
import androidx.navigation.NavController

class NavigationHandler3(
        val nodes: NavGraphNodes,
        val navController: NavController,
        val navigateToBusinessDetails: () -> Unit
) : TimeListener3, ParkingTimer {
    override fun getStartDestination(): NavGraphNodes = nodes

    override fun navigateToStartScreen() {
        navigateToRoute(navController, nodes.start, true)
    }

    override fun navigateBack() {
        navController.popBackStack()
    }

    override fun getFinishedAction(): () -> Unit {
        return navigateToBusinessDetails;
    }

    /**
     * defaultPeriod is used directly as the end time, both in the route and in the stored args.
     */
    override fun setParkingTimer(defaultPeriod: Long) {
        val defaultEndTime = defaultPeriod
        val route = nodes.expenseManagement
        val args = route.render(RouteBuilderLambda3(defaultEndTime))
        // The rendered args and the end time are put in the pending slot before navigation starts.
        DeepLinkArgsStore.pending.set(DeepLinkArgsStore.Args(args, defaultEndTime))
        navigateToPath(
                navController,
                args,
                SwitchFunction14(0)
        )
    }

    override fun getCurrentEntry(): NavEntry? {
        return navController.currentEntry()
    }

    override fun getPreviousEntry(): NavEntry? {
        return navController.backStack.previousEntry()
    }
}
