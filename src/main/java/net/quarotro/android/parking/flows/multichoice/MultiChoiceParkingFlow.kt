/*
 * Shows the parking area choice screen. A full-screen spinner appears until the view model's state
 * is ready, and a Closed state ends the flow. When the user picks an area, the code fetches that
 * area's flow type and passes it to onAreaSelected, or closes the flow on failure. The loading
 * indicator and a one-way "chosen" flag control the screen while the fetch runs and after it
 * succeeds. Back presses and the screen's close button record close analytics for the parent area
 * before calling onClose.
 */
package net.quarotro.android.parking.flows.multichoice

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator
import unnamed.ApiResult3
import unnamed.LocalColorPalette
import unnamed.ParkingAreaSelectionScreen
import unnamed.rememberDelayedLoading
import unnamed.rememberSerialJobContainer
import unnamed.rememberTimeSource

@Composable
fun MultiChoiceParkingFlow(
    onClose: () -> Unit,
    onAreaSelected: (ParkingFlowType2) -> Unit,
    onVehicleSelect: (Long) -> Unit,
    viewModel: MultiChoiceParkingFlowViewModel = hiltViewModel()
) {
    // Back presses record the close event for the parent area before leaving, the same as the
    // screen's own close button.
    BackHandler {
        viewModel.analytics.onClosed(viewModel.parkingAreaId)
        onClose()
    }
    val stateValue by viewModel.stateFlow.collectAsStateWithLifecycle()
    // This flag only ever goes from false to true, once a flow type is fetched, and it disables
    // the screen so no second area can be picked.
    var isAreaChosen by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    // The screen's loading flag comes from isLoading through rememberDelayedLoading, not from
    // isLoading directly.
    val showLoading by rememberDelayedLoading(rememberTimeSource())
        .showLoading(isLoading)
        .collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Each area selection is started through relaunchIn on this container, in the composable's
    // coroutine scope.
    val jobContainer = rememberSerialJobContainer()

    // The Unit key means the screen-shown event is recorded once per entry into composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.onScreenShown(viewModel.parkingAreaId)
    }

    when (val state = stateValue) {
        // onClose runs from an effect, so it runs once while the state stays Closed.
        MultiChoiceState.Closed -> LaunchedEffect(Unit) { onClose() }
        MultiChoiceState.Loading -> Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorPalette.current.background),
            contentAlignment = Alignment.Center
        ) {
            indicator(
                size = IndicatorSize.LARGE,
                color = IndicatorColor.Accent
            )
        }
        is MultiChoiceState.Success -> {
            ParkingAreaSelectionScreen(
                state = state.state,
                onParkingAreaSelected = { areaId: Long ->
                    jobContainer.relaunchIn(coroutineScope) {
                        isLoading = true
                        // fetchFlowType turns failures into an Error result, so every failure
                        // falls through to onClose, and no close analytics are recorded on that
                        // path.
                        val result = viewModel.fetchFlowType(areaId)
                        // isLoading is reset before the branch so the indicator clears on both
                        // success and failure.
                        isLoading = false
                        if (result is ApiResult3.Success) {
                            isAreaChosen = true
                            onAreaSelected(result.value)
                        } else {
                            onClose()
                        }
                    }
                },
                onClose = {
                    viewModel.analytics.onClosed(viewModel.parkingAreaId)
                    onClose()
                },
                onVehicleSelect = { onVehicleSelect(viewModel.parkingAreaId) },
                isLoading = showLoading,
                enabled = !isAreaChosen
            )
        }
    }
}
