/*
 * Navigation route for the parking-update screen. It reads the stored ongoing parking. With none,
 * it calls onConfirm once. Otherwise it builds the flow view model and lets EnsureParkingExists
 * check that parking by id. Inside that scope it collects the update view model's state and
 * renders UpdatePage with a fresh UpdatePageCallbacks.
 */
package net.quarotro.android.parking.flows.set.update.updatepage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.homemap.ui.PriceDetailsConsumer
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel
import unnamed.EndTimePickerState
import unnamed.OngoingParking
import unnamed.UpdatePage
import unnamed.ClockUtils.rememberClock
import unnamed.rememberOngoingParkingStorage

class UpdatePageRoute(
    private val onConfirm: () -> Unit,
    private val viewModelFactory: @Composable () -> UpdateParkingFlowViewModel,
    private val onBack: (OngoingParking) -> Unit,
    private val onRetry: () -> Unit,
    private val mapHost: PriceDetailsConsumer,
    private val onSuccess: (EndTimePickerState) -> Unit,
    private val onError: (UpdateParkingRequest) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val ongoingParking = rememberOngoingParkingStorage().get()?.parking
        if (ongoingParking == null) {
            // No ongoing parking to update
            LaunchedEffect(Unit) { onConfirm() }
        } else {
            val updateViewModel = viewModelFactory()

            EnsureParkingExists(
                "updatePage",
                ongoingParking.parkingId,
                updateViewModel.ensureParkingExistsHandlerProvider::get,
                onConfirm,
                onBack,
            ) {
                // The stored parking has to be the one this scope was opened for
                val storedParking = updateViewModel.storage.get()
                // A missing stored parking, or one whose id differs from the scope's, throws
                // during composition instead of showing the page for the wrong parking.
                if (storedParking == null || storedParking.parking.parkingId != it.ongoingParking.parkingId) {
                    throw IllegalArgumentException(
                        "The ongoing parking in the storage does not match the ongoing parking in the scope"
                    )
                }
                val updateModel =
                    updateViewModel.updateParkingViewModelProvider. get()
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so the page gets no state updates in the background.
                val state by updateModel.state.collectAsStateWithLifecycle()

                val data = state

                // Keyed on updateModel, so screen-seen tracking runs once per model instance and
                // again only if the provider hands back a different one.
                LaunchedEffect(updateModel) {
                    updateModel.trackScreenSeen()
                }

                UpdatePage(
                    state = data,
                    rememberClock(),
                    callbacks = UpdatePageCallbacks(
                        onDismiss = onRetry,
                        viewModel = updateModel,
                        mapHost = mapHost,
                        onSuccess = onSuccess,
                        onError = onError,
                        ongoingParking = ongoingParking
                    )
                )
            }
        }
    }
}
