package net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.PolicyDurationChooser

/**
 * The park-by-order policy duration chooser page (declared nowhere in the tree; written from its compiled
 * body, PolicyDurationChooserComposable, and its one caller, ParkByOrderNavBuilder, as the wheel's page): the page's
 * body with the handler's provider, leaving the flow without data and confirming the picked duration.
 */
fun NavGraphBuilder.policyDurationChooserDestination(
    route: NavRouteImpl,
    onDurationSelected: () -> Unit,
    onNoDataDismissFlow: () -> Unit,
    getPolicyDurationChooserHandlerOrNull: @Composable () -> PolicyDurationChooser?,
) {
    val content = PolicyDurationChooserComposable(getPolicyDurationChooserHandlerOrNull, onNoDataDismissFlow, onDurationSelected)
    composable(route = route.contentDescription, arguments = route.children) { content(this, it) }
}
