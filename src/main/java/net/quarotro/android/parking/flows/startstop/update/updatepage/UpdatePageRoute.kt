/*
 * Shows the update confirmation page for an ongoing parking, or dismisses when there is none. The
 * parking comes from remembered storage. If it is missing, the route calls onDismiss and renders
 * nothing. Otherwise the flow view model is created and the content is wrapped in
 * EnsureParkingExists, which can dismiss or navigate back. Inside, the route checks that the
 * parking ids agree, collects the page view model's state, reports a page-seen event and renders
 * the screen with WheelSpinCallbacks.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel
import unnamed.EndTimePickerState
import unnamed.UpdateConfirmationScreen
import unnamed.OngoingParking
import unnamed.rememberParkingStorage

class UpdatePageRoute(
    private val onDismiss: () -> Unit,
    private val viewModelProvider: @Composable () -> UpdateStartStopParkingFlowViewModel,
    private val onNavigateBack: (OngoingParking) -> Unit,
    private val onEditParking: () -> Unit,
    private val onSelectDuration: (state: EndTimePickerState) -> Unit,
    private val onSelectLocation: (request: UpdateParkingRequest) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val ongoingParking = rememberParkingStorage().inputData()?.ongoingParking

        if (ongoingParking == null) {
            // The dismissal runs as an effect keyed on Unit, so it fires once when this branch
            // enters composition and not on every recomposition.
            LaunchedEffect(Unit) {
                onDismiss()
            }
            // The early return leaves this entry empty until navigation removes it.
            return
        }
        // The flow view model is requested only after the null check, so a missing parking never
        // creates it.
        val viewModel = viewModelProvider()
        EnsureParkingExists(
            label = "updatePage",
            parkingId = ongoingParking.parkingId,
            getHandler = viewModel.ensureParkingExistsHandlerProvider::get,
            onNoParkingExists = onDismiss,
            onParkingFinished = onNavigateBack,
        ) {
            // The content lambda gets the parking as `it`. The flow storage must hold the same
            // parking id, or the route throws instead of rendering a mismatched parking.
            if (viewModel.storage.inputData()?.ongoingParking?.parkingId != it.ongoingParking.parkingId) {
                throw IllegalArgumentException("The ongoing parking in the storage does not match the ongoing parking in the scope")
            }
            val pageViewModel = viewModel.updateStartStopParkingViewModelProvider.get()
            val state = pageViewModel.state.collectAsStateWithLifecycle()

            // The effect is keyed on pageViewModel, so the page-seen event fires again only if the
            // provider returns a different instance.
            LaunchedEffect(pageViewModel) {
                pageViewModel.triggerPageSeenEvent()
            }

            UpdateConfirmationScreen(
                state = state.value,
                clock = pageViewModel.clock,
                callbacks = WheelSpinCallbacks(
                    onDismiss = onDismiss,
                    onEditParking = onEditParking,
                    viewModel = pageViewModel,
                    onSelectDuration = onSelectDuration,
                    onSelectLocation = onSelectLocation,
                    parking = ongoingParking
                ),
            )
        }
    }
}
