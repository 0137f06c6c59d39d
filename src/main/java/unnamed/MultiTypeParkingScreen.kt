package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.parking.flows.multitype.MultiTypeParkingFlowViewModel
import net.quarotro.android.parking.flows.multitype.models.MultiTypeParkingListState
import net.quarotro.android.parking.flows.multitype.navigation.MultiTypeParkingNavigator
import net.quarotro.android.parking.flows.router.ParkingFlowType2

/**
 * The multi-type page (declared nowhere; written from MultiTypeParkingContent, its caller, and its
 * compiled body, ParkingFlowContent's first variant): the back button, the title and the area, a
 * divider, then the area's parking types or the missing-types message. A type's tap goes through
 * ParkingTypeSelectedHandler (the flow of that type, reported to onSelectedArea after the page
 * closes); back (button or system) records the page's close and runs onBack.
 */
@Composable
fun MultiTypeParkingScreen(
    onSelectedArea: (ParkingFlowType2) -> Unit,
    onBack: () -> Unit,
    viewModel: MultiTypeParkingFlowViewModel = hiltViewModel(),
) {
    val state = viewModel.state.collectAsState()
    val onClose = remember(viewModel, onBack) { NotifyThenRunAction(viewModel, onBack) }
    val onTypeSelected = remember(viewModel, onBack, onSelectedArea) {
        ParkingTypeSelectedHandler(viewModel, onBack, onSelectedArea, state)
    }
    BackHandler { onClose() }

    Column(modifier = Modifier.fillMaxSize()) {
        ParkingScreens.BackButton { onClose() }
        Column {
            ParkingScreens.SectionHeader(ParkingFlowResources.multi_type_parking_flow_title)
            ParkingScreens.ParkingAreaDetails(state.value)
        }
        paddedDivider(color = LocalColorPalette.current.divider)
        Column {
            if (state.value.areaListState == MultiTypeParkingListState.ERROR) {
                ParkingScreens.SectionTitle(ParkingErrorResources.multi_type_parking_missing_parking_types)
            } else {
                ParkingScreens.ParkingTypeList(state.value.parkingTypes.toImmutableList(), onTypeSelected)
            }
        }
    }
}

/**
 * A type picked on the multi-type page starts that type's flow through the launcher's flow-type
 * selection, from the entry the page was opened from (the navigator's title).
 */
fun createAvailableAreaSelectHandler(
    homeState: (ParkingFlowType2, String?) -> Unit,
    navigator: MultiTypeParkingNavigator,
): (ParkingFlowType2) -> Unit = { flowType -> homeState(flowType, navigator.title) }

/**
 * Back from the multi-type page leaves its flow (SwitchZeroArgLambda's second branch: the
 * navigator's reset).
 */
fun onBackHandler(navigator: MultiTypeParkingNavigator): () -> Unit = { navigator.reset() }
