/*
 * Exposes a vehicle view state built from a repository's UI state. Each upstream state is mapped
 * to a ParkByOrderVehicle, a null state stays null, and the result is shared as a StateFlow in the
 * shared view-model scope.
 */
package net.quarotro.android.parking.flows.parkbyorder.common.choices.vehicle

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import unnamed.ParkByOrderVehicle
import unnamed.VehicleUserChoice
import unnamed.ViewStateProvider3
import unnamed.mapToVehicle

class VehicleUserChoiceImpl(
    sharedViewModelScope: CoroutineScope,
    repo: VehicleUserChoice,
) : ViewStateProvider3 {
    private val scope = sharedViewModelScope
    /**
     * The upstream flow is collected only while viewState has subscribers. The initial value maps
     * the repo's current value, so a reader that arrives before the first emission gets the
     * present vehicle at once.
     */
    private val choices: StateFlow<ParkByOrderVehicle?> =
        repo.uiStateFlow
            .map { state -> state?.run { mapToVehicle() } }
            .stateIn(
                scope = sharedViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = repo.uiStateFlow.value?.run { mapToVehicle() }
            )


    override val viewState: StateFlow<ParkByOrderVehicle?>
        get() = choices
}
