package net.quarotro.android.parking.flows.parkbyorder.noparkingallowed.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import unnamed.NoParkingAllowedViewModel
import unnamed.ReasonContent

/**
 * The park-by-order no-parking-allowed page (declared nowhere in the tree; written from its compiled body,
 * NoParkingAllowedDestination, and its one caller, ParkByOrderNavBuilder, as the wheel's page): the page's view model
 * (from the current store owner, through Hilt's factory) logs the reason once while the page stays composed, and the
 * page shows the reason.
 */
fun NavGraphBuilder.noParkingAllowedDestination(
    route: NavRouteImpl,
) {
    composable(route = route.contentDescription, arguments = route.children) {
        val viewModel: NoParkingAllowedViewModel = hiltViewModel()
        // The start effect is remembered per view model instance and, keyed on Unit, launched once
        // while this destination stays composed.
        LaunchedEffect(Unit) {
            logNoParkingReason(viewModel)
        }
        ReasonContent(viewModel.reason)
    }
}
