package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.CarRepository
import unnamed.VehicleIdentifierImpl
import unnamed.toDomainCar

/**
 * The add/edit screen's mode from its route's arguments: a plate opens the user's car with that
 * plate for editing (the plate, country and region alone when the car is not in the repository);
 * otherwise a new car is added, in the sign-up with its progress when the route carries steps.
 */
internal fun addEditVehicleMode(savedStateHandle: SavedStateHandle, carRepo: CarRepository): VehicleManagementAction {
    val licensePlate = savedStateHandle.get<String>(VehicleManagementNavigation.licensePlateParam.name)
    if (licensePlate != null) {
        val countryCode = savedStateHandle.get<String>(VehicleManagementNavigation.countryCodeParam.name)
        val regionCode = savedStateHandle.get<String>(VehicleManagementNavigation.regionCodeParam.name)
        val car = carRepo.findVehicle(VehicleIdentifierImpl(licensePlate, countryCode, regionCode))?.toDomainCar()
            ?: Car(licenseNumber = licensePlate, vehicleType = countryCode, vehicleCategory = regionCode)
        return VehicleManagementAction.Edit(car)
    }
    val isRegistrationFlow = savedStateHandle.get<Boolean>(VehicleManagementNavigation.isRegistrationFlowParam.name) ?: false
    val currentStep = savedStateHandle.get<Number>(VehicleManagementNavigation.progressCurrentStepParam.name)?.toInt() ?: 0
    val totalSteps = savedStateHandle.get<Number>(VehicleManagementNavigation.progressTotalStepsParam.name)?.toInt() ?: 0
    return VehicleManagementAction.Add(
        isSelecting = savedStateHandle.get<Boolean>(VehicleManagementNavigation.isSelectingParam.name) ?: false,
        registrationFlowUi = when {
            // The onboarding's steps come with their progress; the older sign-up only sets the flag.
            totalSteps > 0 -> VehicleManagementAction.RegistrationFlowUi.Progress(currentStep, totalSteps)
            isRegistrationFlow -> VehicleManagementAction.RegistrationFlowUi.Legacy
            else -> null
        },
    )
}
