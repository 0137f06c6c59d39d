package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel

/**
 * The wheel parking flow's view model, kept by the back stack entry of the route the flow was
 * seeded from.
 */
fun CommonViewModelLambda(
    seedRoute: NavRoute,
    navController: NavController,
): @Composable () -> WheelParkingFlowViewModel = {
    val seedEntry = remember(seedRoute, navController) {
        navController.getBackStackEntry(seedRoute.contentDescription)
    }
    hiltViewModel(seedEntry)
}
