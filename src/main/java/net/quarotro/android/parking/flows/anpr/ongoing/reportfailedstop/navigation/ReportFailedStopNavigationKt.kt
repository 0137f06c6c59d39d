/*
 * Builds a ReportFailedStopNavigator for the report-failed-stop flow. Its navigate and back-stack
 * lambdas are bound to the given controller's navigateWithBuilder and popBackStackTo extensions.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import unnamed.ShouldShowBackButton
import unnamed.viewModel
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel

@Composable
fun rememberReportFailedStopNavigation(
    startRoute: NavRoute,
    navController: NavController
): ReportFailedStopNavigator {
    // This runs outside remember. Only its value from the composition that builds the navigator is
    // captured.
    val commonViewModelProvider = viewModel()
    // The keys are startRoute and navController. A change to either builds a new navigator. A new
    // commonViewModelProvider value alone does not.
    return remember(startRoute, navController) {
        ReportFailedStopNavigator(
            startRoute = startRoute,
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            getCommonViewModel = ShouldShowBackButton<ReportFailedStopViewModel>(navController, startRoute),
            ongoingParkingDataStorage = commonViewModelProvider
        )
    }
}
