package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel

/**
 * The report-failed-stop flow's view model, kept by the back stack entry of the flow's nested graph ([startRoute]), so
 * all screens of the flow share one.
 */
fun ShouldShowBackButton(
    navController: NavController,
    startRoute: NavRoute,
): @Composable () -> ReportFailedStopViewModel = {
    val graphEntry = remember(navController, startRoute) {
        navController.getBackStackEntry(startRoute.contentDescription)
    }
    hiltViewModel(graphEntry)
}
