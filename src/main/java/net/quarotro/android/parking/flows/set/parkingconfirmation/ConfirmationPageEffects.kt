package net.quarotro.android.parking.flows.set.parkingconfirmation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.Logger2

/**
 * The confirmation page's three launched effects (ParkingConfirmationPageLambda; their compiled
 * classes ParkingConfirmationNavGraphKt$confirmationPage$1$n$1 are declared nowhere), as the
 * start/stop confirmation destination runs the same three.
 */
object ConfirmationPageEffects {
    /**
     * Without a view model the page closes itself; input is blocked while the dismissal runs.
     */
    @JvmStatic
    fun dismissWithoutViewModel(
        onNavigateUp: () -> Unit,
        blockUserInput: MutableState<Boolean>,
    ): suspend CoroutineScope.() -> Unit = {
        Logger2.forest.errorMessage("ParkingConfirmationViewModel is not provided, cancelling dialog.")
        blockUserInput.value = true
        onNavigateUp()
    }

    /**
     * A vehicle added or chosen in the vehicle management becomes the flow's vehicle.
     */
    @JvmStatic
    fun selectVehicle(
        result: VehicleManagementResult?,
        flowViewModel: StartParkingFlowViewModel,
    ): suspend CoroutineScope.() -> Unit = {
        selectVehicleFromResult(result, flowViewModel)
    }

    /**
     * Tracks the page as seen with the state shown.
     */
    @JvmStatic
    fun trackPageSeen(
        viewModel: ParkingConfirmationViewModel,
        state: State<ParkingConfirmationState>,
    ): suspend CoroutineScope.() -> Unit = {
        recordConfirmationPageSeen(viewModel, state)
    }
}
