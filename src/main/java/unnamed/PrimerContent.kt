package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks
import net.quarotro.android.parking.flows.parkbyorder.ongoing.ui.OngoingParkByOrderDetailsPage

/**
 * The ongoing park-by-order details destination (declared nowhere; written from its caller, the flow's graph
 * NotificationPrimerNavGraph): the details page for the parking whose id the flow stored when it opened (the
 * activity's parking-id storage), with its callbacks over the flow's navigation and the extend flow's start (the
 * graph's duration choice). The page's stop confirmation and discount result values stand with the graph's in
 * src/outside's NotificationPrimerNavGraph.2.kt; with the discounts page not registered, no validation result comes back.
 */
@Composable
fun PrimerContent(
    tickListener: OngoingParkByOrderDetailsActions,
    parkingToggle: OngoingParkingToggle,
    onDurationSelected: (Long) -> Unit,
) {
    val parkingIdStorage = hiltViewModel<DependencyHolder>().instance
    val parkingId = remember(parkingIdStorage) { parkingIdStorage.getTimestamp() }
    val callbacks = remember(tickListener, parkingToggle, onDurationSelected) {
        OngoingParkByOrderDetailsCallbacks(
            onDurationSelected = onDurationSelected,
            tickListener = tickListener,
            onDismiss = tickListener::dismissEntireFlow,
            parkingToggle = parkingToggle,
        )
    }
    OngoingParkByOrderDetailsPage(
        parkingId = parkingId,
        callbacks = callbacks,
        getCommonViewModel = tickListener.getContent(),
        onValidationResult = { null },
    )
}
