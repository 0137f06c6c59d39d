package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.CarRepository
import unnamed.VehicleIdentifierImpl
import unnamed.toDomainCar

/**
 * The vehicles list's mode from its route's arguments, as addEditVehicleMode reads the add/edit
 * screen's: selecting (the flows' vehicle change) gives Select with the account's car of the plate
 * in the saved state, if any, and whether the choice is stored; otherwise Manage (the menu).
 */
internal fun vehicleScreenMode(savedStateHandle: SavedStateHandle, carRepo: CarRepository): VehicleScreenMode {
    val isSelecting = savedStateHandle.get<Boolean>(VehicleManagementNavigation.isSelectingParam.name) ?: false
    if (!isSelecting) {
        return VehicleScreenMode.Manage
    }
    val licensePlate = savedStateHandle.get<String>(VehicleManagementNavigation.licensePlateParam.name)
    val preselectedCar = licensePlate?.let {
        val countryCode = savedStateHandle.get<String>(VehicleManagementNavigation.countryCodeParam.name)
        val regionCode = savedStateHandle.get<String>(VehicleManagementNavigation.regionCodeParam.name)
        carRepo.findVehicle(VehicleIdentifierImpl(it, countryCode, regionCode))?.toDomainCar()
    }
    return VehicleScreenMode.Select(
        preselectedCar = preselectedCar,
        persistSelectedVehicle = savedStateHandle.get<Boolean>(VehicleManagementNavigation.persistSelectedVehicleArg.name) ?: false,
    )
}
