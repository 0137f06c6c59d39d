/*
 * Holds what the start-parking pages share: a coroutine scope, javax.inject providers that hand
 * out the confirmation and spot-selection view models through get(), the time and account choices
 * and a router. Vehicle-selection callbacks come through Kotlin interface delegation, and the
 * shared scope's cancellation is tied to this view model's own scope.
 */
package net.quarotro.android.parking.flows.set.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import javax.inject.Provider
import unnamed.AccountSelection
import unnamed.ActionCallbacks3
import androidx.lifecycle.ViewModel
import unnamed.ParkingVehicleSelector
import unnamed.SpotsMutatorState
import unnamed.TimeSelectionUserChoiceMutator
import androidx.lifecycle.viewModelScope

/**
 * vehicleSelectionMutator is a plain constructor parameter, not a property, so it is reachable
 * only through the ActionCallbacks3 members it backs.
 */
class StartParkingFlowViewModel(
    val sharedViewModelScope: CoroutineScope,
    val confirmPageViewModelProvider: Provider<ParkingConfirmationViewModel>,
    val spotSelectionViewModelProvider: Provider<SpotsMutatorState>,
    val timeSelectionUserChoice: TimeSelectionUserChoiceMutator,
    vehicleSelectionMutator: ActionCallbacks3,
    val accountUserChoice: AccountSelection,
    val router: ParkingVehicleSelector,
) : ViewModel(), ActionCallbacks3 by vehicleSelectionMutator {

    init {
        // The shared scope lives only as long as this view model.
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }
}
