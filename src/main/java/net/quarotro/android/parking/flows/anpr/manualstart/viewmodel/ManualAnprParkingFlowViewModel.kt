/*
 * Holds the manual ANPR flow's dependencies and tracks whether any of the user's cars has isAnpr
 * set. On creation it ties cancellation of the shared scope to viewModelScope, then collects the
 * repository's vehicle flow through CarsCheckCollector, which writes hasEligibleCars. Vehicle
 * selection calls are delegated to vehicleSelectionMutator.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import unnamed.DelegatingTracker
import androidx.lifecycle.ViewModel
import unnamed.CarRepository
import unnamed.HasEligibleCarsState
import unnamed.KeyValueStore
import javax.inject.Provider
import unnamed.ParkingAreaViewState
import unnamed.ActionCallbacks3
import androidx.lifecycle.viewModelScope

class ManualAnprParkingFlowViewModel(
    val sharedViewModelScope: CoroutineScope,
    val confirmPageViewModelProvider: Provider<ParkingConfirmationViewModel>,
    val vehicleSelectionMutator: ActionCallbacks3,
    val router: ParkingAreaViewState,
    val carRepo: CarRepository,
    val local: KeyValueStore,
    val analyticsRecorder: DelegatingTracker
) : ViewModel(), ActionCallbacks3 by vehicleSelectionMutator {

    /**
     * Stays false until the collector receives the first vehicle list.
     */
    val hasEligibleCars = MutableStateFlow(
        HasEligibleCarsState(
            value = false,
        )
    )

    init {
        // Cancel the shared scope together with this view model's scope
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
        // Collection runs in viewModelScope, so hasEligibleCars stops updating once that scope is
        // cancelled.
        viewModelScope.launch {
            val flow = carRepo.vehiclesFlow
            flow.collect(
                collector = CarsCheckCollector(
                    model = this@ManualAnprParkingFlowViewModel,
                ),
            )
        }
    }
}
