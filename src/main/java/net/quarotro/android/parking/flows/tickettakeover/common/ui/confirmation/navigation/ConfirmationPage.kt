/*
 * Applies a vehicle-management result to the ticket-takeover flow: a selected or newly added car
 * is converted with toSelectedVehicle and passed to viewModel.selectVehicle, while any other
 * result, including null, is ignored.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.toSelectedVehicle

@Composable
internal fun HandleVehicleManagementResult(
    vehicleManagementResultProvider: () -> VehicleManagementResult?,
    viewModel: TicketTakeoverParkingFlowViewModel,
) {
    // The provider is read only on the first composition, and later recompositions reuse that
    // value, so a result delivered afterwards is not picked up here.
    val management = remember { vehicleManagementResultProvider() }
    LaunchedEffect(management) {
        when (management) {
            is VehicleManagementResult.SuccessfullySelected -> {
                val vehicle = toSelectedVehicle(management.car)
                viewModel.selectVehicle(vehicle)
            }

            is VehicleManagementResult.SuccessfullyAdded -> {
                val vehicle = toSelectedVehicle(management.car)
                viewModel.selectVehicle(vehicle)
            }

            else -> {
                // No vehicle was selected or added, so there is nothing to apply.
            }
        }
    }
}
