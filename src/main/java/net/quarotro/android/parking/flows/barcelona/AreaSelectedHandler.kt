/*
 * Turns a picked child area into a flow-selection event. It refreshes the area in the repository,
 * asks the chooser for a flow type and emits Selected on the view model's event stream, all inside
 * viewModelScope.
 */
package net.quarotro.android.parking.flows.barcelona

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull

class AreaSelectedHandler(private val viewModel: BarcelonaParkingFlowViewModel) : Function1<BarcelonaChildParkingArea, Unit> {
    override fun invoke(area: BarcelonaChildParkingArea) {
        viewModel.viewModelScope.launch {
            // Refresh the selected parking area; stop if it can't be resolved.
            val entity = viewModel.parkingAreaRepo.updateParkingArea(area.areaNo, "ES").getParkingAreaOrNull() ?: return@launch
            val flowType = viewModel.flowTypeChooser.getFlowType(entity)

            // The shared flow has no replay or buffer, so with no active collector this event is
            // dropped.
            viewModel.mutableEvents.emit(BarcelonaFlowSelection.Selected(flowType))
        }
    }

}
