/*
 * Shows the details of an ongoing park-by-order parking inside an EnsureParkingExists gate, which
 * gets the parking id, a handler getter from the shared view model, and the callbacks for a
 * missing or finished parking. The gated body renders ParkingExistsContent.
 */
package net.quarotro.android.parking.flows.parkbyorder.ongoing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks
import unnamed.ClockUtils.rememberClock
import unnamed.OngoingParkingViewModel
import unnamed.OngoingParkingVisibility

@Composable
fun OngoingParkByOrderDetailsPage(
    parkingId: Long?,
    callbacks: OngoingParkByOrderDetailsCallbacks,
    getCommonViewModel: @Composable () -> OngoingParkingViewModel,
    onValidationResult: () -> ParkingValidationResult?,
    modifier: Modifier = Modifier,
) {
    // Resolved through the supplied composable getter, so the caller decides which view model
    // instance is shared.
    val viewModel = getCommonViewModel()
    val clock = rememberClock()

    EnsureParkingExists(
        label = "OngoingParkByOrderDetails",
        parkingId = parkingId,
        getHandler = remember(
            viewModel.ensureParkingExistsHandlerProvider,
        ) {
            // Keyed on the provider, so the method reference stays the same across recompositions
            // until the provider itself changes.
            viewModel.ensureParkingExistsHandlerProvider::get
        },
        onNoParkingExists = callbacks.onNoDataDismissFlow,
        onParkingFinished = remember(clock, callbacks) {
            // Rebuilt only when the clock or the callbacks change; the callbacks object also
            // serves as the navigator.
            OngoingParkingVisibility(
                clock = clock,
                navigator = callbacks,
            )
        },
    ) {
        // ParkingExistsContent returns a composable function, which is invoked with the value
        // EnsureParkingExists passes to this block.
        ParkingExistsContent(viewModel, onValidationResult, clock, callbacks)(it)
    }
}
