/*
 * Composes the ticket-takeover confirmation screen as a navigation destination. The flow view
 * model's router must hold both arguments and a selected parking area; otherwise no confirmation
 * view model is created, an error is logged and onCancel runs. With a confirmation view model,
 * option pre-selection runs first. Only after it returns are the vehicle-management result
 * applied, the payment-device result listener registered and ConfirmationScreen shown, with the
 * constructor lambdas bundled into ParkingConfirmationCallbacks.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.composable.ConfirmationScreen
import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.parking.offstreet.payment.navigation.HandlePaymentDeviceSelected
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.ParkingConfirmationCallbacks
import androidx.compose.material.rememberScaffoldState
import unnamed.Logger2

/**
 * Holds the navigation lambdas; the operator invoke extension on AnimatedContentScope lets an
 * instance be called as the content of an animated destination, receiving its back-stack entry.
 */
internal class ParkingConfirmationDestination(
    private val viewModelProvider: @Composable () -> TicketTakeoverParkingFlowViewModel,
    private val onCancel: () -> Unit,
    private val vehicleManagementResultProvider: () -> VehicleManagementResult?,
    private val onSuccess: () -> Unit,
    private val onFinished: () -> Unit,
    private val navigator: () -> Unit,
    private val onNavigateBack: (Long) -> Unit,
    private val onPaymentRequested: (String?) -> Unit,
    private val events: (Long) -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        navBackStackEntry: NavBackStackEntry,
    ) {
        val context = LocalContext.current
        var showDialog by remember { mutableStateOf(false) }
        val viewModel = viewModelProvider()
        val router = viewModel.router
        // For example, if arguments are present but selectedParkingArea is null, this yields null,
        // so the cancel path below runs instead of the screen.
        val confirmViewModel = if (router.arguments != null && router.selectedParkingArea != null) {
            viewModel.confirmPageViewModelProvider.get()
        } else {
            Logger2.forest.errorMessage(
                "TicketTakeoverParkingFlowRouter has no loaded data, returning null as VM"
            )
            null
        }

        if (confirmViewModel == null) {
            // Keyed on Unit, so the logging and onCancel happen once while this branch stays
            // composed, not on every recomposition.
            LaunchedEffect(Unit) {
                Logger2.forest.errorMessage(
                    "TicketTakeoverParkingFlowViewModel is not provided, cancelling dialog."
                )
                showDialog = true
                onCancel()
            }
        } else {
            // Stays false until pre-selection returns, which keeps everything in the block below
            // out of composition.
            var shouldShowDialog by remember { mutableStateOf(false) }
            // Open the confirmation only after the pre-selection has completed.
            LaunchedEffect(confirmViewModel) {
                confirmViewModel.preselectionHandler.ensureOptionsAreSelected()
                shouldShowDialog = true
            }
            if (shouldShowDialog) {
                // Apply the result from the vehicle-management page back into the flow's VM.
                HandleVehicleManagementResult(vehicleManagementResultProvider, viewModel)

                // Remembered so the same lambda instance is passed to HandlePaymentDeviceSelected
                // across recompositions; it is replaced only when one of the keys changes.
                val paymentCallback = remember(viewModel, onCancel, confirmViewModel) {
                    { deviceId: String? -> confirmViewModel.onPaymentDeviceSelected(deviceId) }
                }
                navBackStackEntry.HandlePaymentDeviceSelected(paymentCallback)

                // The State object, not just its value, goes into the callbacks so they can read
                // the latest state after this composition; collection follows the lifecycle of the
                // current lifecycle owner.
                val state = confirmViewModel.state.collectAsStateWithLifecycle()
                val scaffoldState = rememberScaffoldState()

                ConfirmationScreen(
                    state = state.value,
                    callbacks = ParkingConfirmationCallbacks(
                        onCancel = onCancel,
                        onSuccess = onSuccess,
                        onFinished = onFinished,
                        navigator = navigator,
                        onNavigateBack = onNavigateBack,
                        onPaymentRequested = onPaymentRequested,
                        state = state,
                        viewModel = confirmViewModel,
                        context = context,
                        scaffoldState = scaffoldState,
                        events = events,
                    ),
                    modifier = Modifier.blockUserInput(showDialog),
                )
            }
        }
    }
}
