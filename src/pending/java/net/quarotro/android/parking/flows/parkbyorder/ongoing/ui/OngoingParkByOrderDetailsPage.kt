package net.quarotro.android.parking.flows.parkbyorder.ongoing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks
import unnamed.OngoingParkingViewModel
import unnamed.OngoingParkingVisibility
import unnamed.rememberClock

@Composable
fun OngoingParkByOrderDetailsPage(
    parkingId: Long?,
    callbacks: OngoingParkByOrderDetailsCallbacks,
    getCommonViewModel: @Composable () -> OngoingParkingViewModel,
    onValidationResult: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel = getCommonViewModel()
    val clock = rememberClock()

    // Content is shown only when the parking exists; otherwise the flow is dismissed through
    // onNoDataDismissFlow.
    EnsureParkingExists(
        tag = "OngoingParkByOrderDetails",
        parkingId = parkingId,
        getParking = remember(
            viewModel.ensureParkingExistsHandlerProvider,
        ) {
            viewModel.ensureParkingExistsHandlerProvider::get
        },
        onNoDataDismissFlow = callbacks.onNoDataDismissFlow,
        visibility = remember(clock, callbacks) {
            OngoingParkingVisibility(
                clock = clock,
                content = callbacks,
            )
        },
    ) {
        ParkingExistsContent(viewModel, onValidationResult, clock, callbacks)
    }
}
