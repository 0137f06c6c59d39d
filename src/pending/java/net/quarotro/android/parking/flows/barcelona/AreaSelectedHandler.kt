package net.quarotro.android.parking.flows.barcelona

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull

class AreaSelectedHandler(private val viewModel: BarcelonaParkingFlowViewModel) : Function1<BarcelonaChildParkingArea, Unit> {
    override fun invoke(area: BarcelonaChildParkingArea) {
        viewModel.viewModelScope.launch {
            // Refresh the selected parking area; stop if it can't be resolved.
            val entity = getParkingAreaOrNull(viewModel.parkingAreaRepo.updateParkingArea(area.areaNo, "ES")) ?: return@launch
            val flowType = viewModel.flowTypeChooser.getFlowType(entity)

            // The set-end-time flow needs the area stored locally.
            if (flowType is ParkingFlowType2.SetEndTimeFlow) {
                // Stored before the event is emitted, so the next flow finds the area when it
                // starts.
                viewModel.dao.insert(entity)
            }

            viewModel.mutableEvents.emit(BarcelonaFlowSelection.Selected(flowType))
        }
    }

}
