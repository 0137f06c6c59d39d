/*
 * Adapts a VehicleUserChoice repository to VehicleChoice. The repository's uiStateFlow is mapped
 * through toSnapshot into a StateFlow in the shared scope, and loadingFlow is passed through
 * unchanged as userChoiceFlag.
 */
package net.quarotro.android.parking.flows.bucket40.viewmodel.vehiclechoice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import unnamed.BucketVehicle
import unnamed.VehicleChoice
import unnamed.VehicleUserChoice
import unnamed.toSnapshot

internal class VehicleUserChoiceImpl(
    sharedViewModelScope: CoroutineScope,
    repo: VehicleUserChoice,
) : VehicleChoice {

    val viewModelScope: CoroutineScope = sharedViewModelScope

    /**
     * The seed is the snapshot of the current value, so value is right before anyone collects. A
     * null vehicle stays null.
     */
    override val vehicleChoiceState: StateFlow<BucketVehicle?> =
        repo.uiStateFlow.map { vehicle -> vehicle?.toSnapshot() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), repo.uiStateFlow.value?.toSnapshot())

    override val userChoiceFlag: StateFlow<Boolean> = repo.loadingFlow
}
