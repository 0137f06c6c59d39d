/*
 * Shows the parking confirmation card inside a lazy list item, wired to open the selected area's
 * detail screen.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.ConfirmationItemContent(state: ParkingConfirmationState, navigation: ParkingConfirmationCallbacks) {
    // Keyed on both navigation and state, so the click lambda is rebuilt only when either changes.
    // It reads selectedArea from the state it captured.
    val onViewInfo = remember(navigation, state) { {
        navigation.navigateToParkingDetail(state.selectedArea)
    } }

    ParkingConfirmationCard(state, onViewInfo)
}
