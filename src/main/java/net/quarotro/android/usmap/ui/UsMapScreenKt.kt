package net.quarotro.android.usmap.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.update
import net.quarotro.android.search.connector.SearchLocationsV2Connector
import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel
import unnamed.ParkingActions
import unnamed.SearchRouteState
import unnamed.SoeHolder
import unnamed.UsMapScaffoldCallbacks

// Written from the compiled lambdas of the current body (unnamed/UsMapContent.java is its restart lambda; the menu click
// UsMapScreenRefreshAction, the flag report UsMapScreenFlagToggle, the search's AddressMoveCallback and its dismiss
// (ThunkInvoker kind 1), the top component's height (SwitchAction1's last kind)); the first commit's body of another version
// stands in src/outside as UsMapScreenKt.2.kt.
@Composable
fun UsMapScreen(
    isVisible: Boolean,
    topScreenContent: @Composable () -> Unit,
    usMapScaffoldCallbacks: ParkingActions,
    lastKnownMapPosition: SoeHolder,
    modifier: Modifier = Modifier,
    onSelectedZoneChanged: (Boolean) -> Unit = {},
    viewModel: UsMapScreenViewModel = viewModel()
) {
    val screenState by viewModel.screenState.collectAsState()
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // The camera's last position is the home's last known map position, which the parking flows read.
    LaunchedEffect(screenState.valueRange) { lastKnownMapPosition.valueRange = screenState.valueRange }

    Box(modifier = modifier) {
        UsMapWithButtons(
            screenState,
            isVisible,
            UsMapScaffoldCallbacks(
                viewModel = viewModel,
                onSelectZoneClick = usMapScaffoldCallbacks.onStartParkingFromSac,
                onParkingAreaDetailsClick = usMapScaffoldCallbacks.onShowParkingAreaDetailsFromSac,
            ),
            viewModel.statisticProvider,
            viewModel.addressResults.value,
            viewModel.zoneResults.value,
            screenState.destinationRequester.destinationFlow.value,
            topScreenContent,
            remember(scope, usMapScaffoldCallbacks, viewModel) {
                @Suppress("UNCHECKED_CAST")
                (UsMapScreenRefreshAction(scope, usMapScaffoldCallbacks, viewModel, viewModel.screenState) as () -> Unit)
            },
            remember(density, viewModel) {
                { height: Int ->
                    // The top component's height, in pixels, pads the map's content below it.
                    val px = with(density) { height.dp.toPx() }
                    viewModel.screenState.update { it.copy(contentPaddingPx = px) }
                }
            },
        )

        SearchLocationsV2Connector(
            null,
            screenState.valueRange,
            remember(viewModel) { AddressMoveCallback(viewModel) },
            usMapScaffoldCallbacks.onStartParkingFromSearch,
            viewModel.statisticProvider,
            screenState.searchRouteState,
            onSelectedZoneChanged,
            onSheetDismiss = remember(viewModel) { { viewModel.setActivationState(SearchRouteState.Deactivated) } },
        )

        // Keyed on the flag, so the parent hears of each change, including once on first composition.
        LaunchedEffect(screenState.flagState) {
            with(UsMapScreenFlagToggle(onSelectedZoneChanged, viewModel.screenState)) { invoke() }
        }
    }
}
