package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetailsViewModel

/**
 * The parking area details page (navigateToParkingAreaDetails: the flows' area rows and the map's area info open it
 * under ParkingAreaDetailsRoute2, whose parkingAreaId argument the page's view model reads from the entry's saved
 * state): the view model's state drawn by ClosableContent; [dismissPage] closes the page. Written from its callers
 * (the route, ClosableContent and the view model), as the ticket takeover flow's details page is registered.
 */
fun ParkingAreaDetailsPageContent(
    dismissPage: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<ParkingAreaDetailsViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ClosableContent(state = state, onClose = dismissPage)
}
