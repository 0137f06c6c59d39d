/*
 * Builds and emits a single Success state for one area and vehicle, combining the view model's
 * choices with the header and display names passed in.
 */
package net.quarotro.android.parking.flows.multichoice

import kotlinx.coroutines.flow.FlowCollector
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.ParkingAreaSelectionState
import unnamed.ParkingAreaTicketInfo
import unnamed.Vehicle
import unnamed.VehicleMapper

private class MultiChoiceUiStateCollector(private val viewModel: MultiChoiceParkingFlowViewModel, private val area: ParkingArea, private val vehicle: Vehicle?, private val header: ParkingAreaTicketInfo, private val primaryName: String?, private val secondaryName: String?) : suspend (FlowCollector<MultiChoiceState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MultiChoiceState>) {
        val choices = viewModel.getParkingAreaChoices(area, vehicle)
        // Vehicle item data is built only when restrictionType is exactly "ExternalRestriction"
        // and a vehicle exists; any other type or a null vehicle leaves it null.
        val vehicleData = if (area.restrictionType == "ExternalRestriction" && vehicle != null) {
            VehicleMapper.toVehicleListItemData(vehicle, viewModel.defaultVehicleEnabledFlag.value())
        } else null
        val selectedVehicle = ParkingAreaSelectionState(header, primaryName, secondaryName, choices, vehicleData)
        collector.emit(MultiChoiceState.Success(selectedVehicle))
    }
}
