/*
 * Opens the vehicle screen under the registration key with a step counter, but only while the
 * flow's vehicle step is unfinished. The current and total step counts both come from
 * AcquisitionFlowProgress, read from the same flow data.
 */
package net.quarotro.android.routing.screens

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import unnamed.AcquisitionFlowProgress
import unnamed.ParkingFlowKey
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

suspend fun showVehicleRegistrationProgress(flowData: AcquisitionFlowStateData, host: VehicleManagementNavigation) {
    // Once the vehicle step is completed nothing is opened, so a repeated call after that point
    // has no effect.
    if (flowData.vehicleStepCompleted.not()) {
        val eventKind = ParkingFlowKey.Registration
        val progress = VehicleManagementAction.RegistrationFlowUi.Progress(
            AcquisitionFlowProgress.currentStep(flowData),
            AcquisitionFlowProgress.totalSteps(flowData)
        )
        // The registration-flow flag between them keeps the value its route argument defaults to.
        host.openVehicleScreen(eventKind, isRegistrationFlow = false, flowUi = progress)
    }
}
