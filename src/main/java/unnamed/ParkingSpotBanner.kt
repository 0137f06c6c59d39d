package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The set ongoing details' plate change banner, shown above the details list while the parking's plate can still be
 * changed (in the vehicle row's place): the parking's vehicle and the change-vehicle button, which calls [onClose]
 * (the details component's changeLicensePlateCallback); a spinner while a change runs. Its body is ChangeVehicleCard;
 * the compiled restart lambda (ContentWithChangedFlags, src/outside) calls it with the state, the click and a modifier.
 */
@Composable
fun ParkingSpotBanner(
    state: SetOngoingDetailsState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier.fillMaxWidth()) {
        ChangeVehicleCard(state, onClose)(this)
    }
}
