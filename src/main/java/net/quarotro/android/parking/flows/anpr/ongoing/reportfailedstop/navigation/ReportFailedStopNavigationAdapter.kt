package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation

import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import unnamed.TextProvider2

/**
 * A [NavController] wrapper that delegates to [popBackStackTo]
 * to pop the back stack to a given route.
 *
 * @param navController the [NavController] instance to delegate navigation actions to.
 */
internal class ReportFailedStopNavigationAdapter(
    private val navController: NavController,
) : (TextProvider2, Boolean) -> Unit {
    /**
     * Pops to rootRoute; isExclusive is passed through to decide whether rootRoute itself is
     * popped as well.
     */
    override fun invoke(
        rootRoute: TextProvider2,
        isExclusive: Boolean
    ) = navController.popBackStackTo(rootRoute, isExclusive)
}
