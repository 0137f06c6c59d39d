package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainer
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel

// Declared nowhere; written from its one caller, the home's US map section (MapContentLayout), which hands it to the US
// map as the content under the map's search bar with the home's callbacks: the home's ongoing parkings, whose cards
// navigate through those callbacks (their NavigationCallbacks), as the home scaffold shows them. Nothing is drawn while
// there is no ongoing parking.
@Composable
fun ParkingSectionContent2(callbacks: HomeScaffoldCallbacks) {
    val viewModel = hiltViewModel<OngoingParkingsContainerViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    state?.let { OngoingParkingsContainer(parkingState = it, callbacks = callbacks, onChargingStateChanged = { _, _ -> }) }
}
