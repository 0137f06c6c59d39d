package net.quarotro.android.routing.screens

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import unnamed.AcquisitionFlowProgress
import unnamed.ParkingFlowKey
import unnamed.VehicleManagementNavigation

suspend fun showVehicleRegistrationProgress(flowData: AcquisitionFlowStateData, host: VehicleManagementNavigation) {
    // Skips navigation once the vehicle step is done, so the add-vehicle screen never reopens.
    if (flowData.vehicleStepCompleted.not()) {
        val eventKind = ParkingFlowKey.AddVehicle
        // Current and total step counts are derived from the same flow data, so both describe one
        // state.
        val progress = VehicleManagementAction.Origin.RegistrationProgress(
            AcquisitionFlowProgress.currentStep(flowData),
            AcquisitionFlowProgress.totalSteps(flowData)
        )
        // The boolean flag in between keeps its default value.
        host.navigate(eventKind, args = progress)
    }
}
