package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

import unnamed.toSelectedVehicle

@Composable
fun VehicleResultEffect(resultProvider: () -> VehicleManagementResult?, viewModel: TapAccessParkingFlowViewModel) {
    // Select the vehicle that was picked or added in vehicle management
    val vehicleManagementResult = remember {
        resultProvider.invoke()
    }
    // Runs once per distinct result; null or any other result selects nothing.
    LaunchedEffect(key1 = vehicleManagementResult) {
        when (vehicleManagementResult) {
            is VehicleManagementResult.SuccessfullySelected -> {
                val vehicle = toSelectedVehicle(vehicleManagementResult.car)
                viewModel.selectVehicle(vehicle = vehicle)
            }

            is VehicleManagementResult.SuccessfullyAdded -> {
                val vehicle = toSelectedVehicle(vehicleManagementResult.car)
                viewModel.selectVehicle(vehicle = vehicle)
            }

            else -> {}
        }
    }
}
