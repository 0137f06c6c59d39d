/*
 * Lays out a parking confirmation page as one full-size column inside the given padding: a
 * scrolling list built from the confirmation state, then the confirmation screen, an error popup
 * and a Bluetooth permission sheet for beacon scanning. The navigator is handed to the list and
 * the popup, and closing the confirmation screen calls its onConfirmationDone.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.anpr.beacon.ui.permission.BeaconScanBluetoothPermissionBottomSheet
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState

@Composable
fun ConfirmationContent(
    state: ParkingConfirmationState,
    navigator: ParkingConfirmationCallbacks,
    paddingValues: PaddingValues
) {

    // Main screen content
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        // Configuration list fills available space
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Items come from the state's own list-building call, which receives the navigator.
            state.confirmationListContent(navigator)
        }

        // Unweighted children such as this one are measured first; the weighted list above takes
        // only the height they leave.
        ConfirmationScreen(
            state = state,
            closeScreen = { navigator.onConfirmationDone() }
        )

        // Overlay UI components
        ErrorPopup(state = state, navigator = navigator)

        // The sheet gets the area's id and number from the state.
        BeaconScanBluetoothPermissionBottomSheet(
            areaId = state.areaId,
            areaNumber = state.areaNumber
        )
    }
}
