/*
 * Feeds each emitted vehicle-list state into the view model's screen state, replacing
 * vehiclesFetchingState and keeping every other field. collectVehicleState drives it by collecting
 * the repository flow.
 */
package net.quarotro.android.vehicle.management.screens

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.update
import net.quarotro.android.carrepo.models.Car
import unnamed.AsyncState2
import kotlinx.coroutines.flow.FlowCollector

// Collector that updates the view model's state with fetched data
class StateCollector(
    private val viewModel: VehicleManagementViewModel
): FlowCollector<AsyncState2<ImmutableList<Car>>> {

    override suspend fun emit(value: AsyncState2<ImmutableList<Car>>) {
        // update applies the copy atomically against the latest state, so other fields changed at
        // the same time are kept.
        viewModel.state.update { currentState ->
            currentState.copy(vehiclesFetchingState = value)
        }
    }

}
