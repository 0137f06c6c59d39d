package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks
import net.quarotro.android.parking.flows.parkbyorder.ongoing.ui.OngoingParkByOrderDetailsPage

/**
 * The ongoing park-by-order details destination (declared nowhere; written from its caller, the flow's graph
 * NotificationPrimerNavGraph): the details page for the parking whose id the flow stored when it opened (the
 * activity's parking-id storage), with its callbacks over the flow's navigation and the extend flow's start (pbo28: the
 * graph's duration choice). The page's stop confirmation and discount result values wait with the graph's in NotificationPrimerNavGraph.2.kt; until the
 * discounts page is registered no validation result comes back.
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
