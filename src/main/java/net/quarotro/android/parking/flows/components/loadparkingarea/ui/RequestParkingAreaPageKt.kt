/*
 * Shows a full-screen page while a parking area is requested through the view model, then reports
 * the outcome through exactly one of the callbacks. A launched effect, keyed on the view model and
 * the area id, runs the request, keeps the page visible for a minimum time, and hands over the
 * result. A back press and the content's cancel action both go through one local function. A
 * shared flag passed to blockUserInput on the surface is raised after the request returns or on
 * cancel.
 */
package net.quarotro.android.parking.flows.components.loadparkingarea.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.android.parking.flows.components.loadparkingarea.RequestParkingViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

@Composable
fun RequestParkingAreaPage(label: Int, parkingAreaId: Long, onError: () -> Unit, onCanceled: () -> Unit, onAreaLoaded: (ParkingArea) -> Unit, modifier: Modifier = Modifier, viewModel: RequestParkingViewModel = hiltViewModel()) {
    // Starts false and is only ever set to true, either after the request returns or when the user
    // cancels.
    val loadingState = remember { mutableStateOf(false) }

    // Load the parking area, then keep the page up for at least 300 ms,
    // counted from the start of the request.
    LaunchedEffect(viewModel, parkingAreaId) {
        val start = System.currentTimeMillis()
        val parkingArea =
            viewModel.requestParkingArea(parkingAreaId = parkingAreaId)
        loadingState.value = true

        // If the request took 120 ms, this waits 300 - 120 = 180 ms; if it took 450 ms, the -150
        // is coerced to 0 and nothing is waited.
        delay(300L.minus(other = System.currentTimeMillis() - start).coerceAtLeast(minimumValue = 0L))
        // A null result from the view model goes to onError instead of onAreaLoaded.
        parkingArea?.let(block = onAreaLoaded) ?: onError()
    }

    // Shared by BackHandler and the page content, so both cancel paths set the flag before calling
    // onCanceled.
    fun cancelLoading() {
        loadingState.value = true
        onCanceled()
    }

    BackHandler(onBack = ::cancelLoading)

    Surface(
        modifier = modifier
            .fillMaxSize()
            .blockUserInput(loadingState.value)
            .systemBarsPadding()
    ) {
        RequestParkingAreaPageContent(
            label, ::cancelLoading
        )
    }
}
