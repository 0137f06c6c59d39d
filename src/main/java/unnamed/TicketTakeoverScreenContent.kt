package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.ParkingAreaDetailsViewModel

/**
 * The ticket takeover flow's area details page (its graph registers it under the flow's
 * parkingAreaDetailsPage route, whose parkingAreaId argument the page's view model reads from the
 * entry's saved state): the view model's state drawn by SubscriptionOverviewScreen; [dismissPage]
 * closes the page. Written from its caller (TicketTakeoverParkingFlowGraph).
 */
fun TicketTakeoverScreenContent(
    dismissPage: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<ParkingAreaDetailsViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    SubscriptionOverviewScreen(state = state, onClose = dismissPage)
}
