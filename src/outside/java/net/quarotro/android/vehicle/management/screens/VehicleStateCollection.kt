/*
 * Collects the repository's vehicle-list flow into view model state, suspending until that flow
 * ends.
 */
package net.quarotro.android.vehicle.management.screens

internal suspend fun VehicleManagementViewModel.collectVehicleState() {
    val (stateFlow) = carRepo.vehicleListFlow()
    stateFlow.collect(StateCollector(this))
}
