/*
 * Coordinates the start and stop parking flow: vehicle selection actions are delegated wholesale
 * to the injected vehicleSelectionMutator, while time selection goes through a modal wheel screen.
 * The ViewModel reads the current parking area, parking type and time from wheelTimePickerHandler,
 * opens the wheel with them, and writes a chosen time back into that handler's timeSelection flow.
 * Providers for the wheel and confirmation screens are exposed as internal properties for other
 * code to read.
 */
package net.quarotro.android.parking.flows.startstop.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.WheelScreenResult
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel
import net.quarotro.android.parking.flows.startstop.wheelscreen.StartStopParkingWheelScreenInputProvider
import unnamed.ActionCallbacks3
import androidx.lifecycle.ViewModel
import unnamed.ParkingFormInputs
import unnamed.ParkingSelection
import javax.inject.Provider
import unnamed.NavigationController
import unnamed.FlowComponent

/**
 * ViewModel serving as the entry point for the start and stop parking flow.
 * It manages the coordination between:
 * 1. Wheel selection (Time & Parking Type)
 * 2. Vehicle Selection
 */
class StartStopFlowViewModel internal constructor(
    private val sharedViewModelScope: CoroutineScope,
    // Read by the modal wheel screen's input getter (unnamed.ModalInputProviderRoute, Java).
    @get:JvmName("getWheelScreenViewModelProvider")
    internal val wheelScreenViewModelProvider: Provider<StartStopParkingWheelScreenInputProvider>,
    internal val confirmPageViewModelProvider: Provider<StartStopParkingConfirmationViewModel>,
    private val vehicleSelectionMutator: ActionCallbacks3,
    private val wheelTimePickerHandler: ParkingFormInputs,
    val router: NavigationController,
) : ViewModel(), ActionCallbacks3 by vehicleSelectionMutator {
    init {
        // Hands awaitCancellation a block that cancels sharedViewModelScope, linking that scope's
        // cancellation to this ViewModel's viewModelScope.
        viewModelScope.awaitCancellation { sharedViewModelScope.cancel() }
    }

    fun openWheelScreen(
        navigation: FlowComponent,
        onTimeSelectionFinished: () -> Unit,
    ) {
        // One flow both seeds the wheel's initial time and receives the time picked on it.
        val timeStateFlow = wheelTimePickerHandler.timeSelection
        // The job runs in the handler's sharedViewModelScope through its serialJobContainer, not
        // in viewModelScope, so this method returns at once and the result is applied later.
        wheelTimePickerHandler.serialJobContainer.relaunchIn(
            scope = wheelTimePickerHandler.sharedViewModelScope,
            block = {
                val parkingAreaWithZones = wheelTimePickerHandler.parkingAreaInput.get()

                val wheelScreenResult = navigation.showModalWheelScreen(
                    request = ParkingSelection(
                        parkingArea = parkingAreaWithZones,
                        parkingType = wheelTimePickerHandler.parkingTypeInput.parkingArea.value,
                        initialTimeSelection = timeStateFlow.value,
                    ),
                )

                when (wheelScreenResult) {
                    // Cancelling the wheel keeps the previous time selection untouched.
                    WheelScreenResult.Cancelled -> Unit
                    is WheelScreenResult.Success ->
                        timeStateFlow.update { wheelScreenResult.selectedTime }
                }
            },
        )
    }
}
