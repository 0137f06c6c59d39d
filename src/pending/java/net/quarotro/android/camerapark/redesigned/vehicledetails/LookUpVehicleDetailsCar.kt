package net.quarotro.android.camerapark.redesigned.vehicledetails

import net.quarotro.android.camerapark.redesigned.helpers.findAccountByParkingUserId

/**
 * Does nothing when no car matches regNum; the current selection and account stay as they were.
 */
private suspend fun VehicleDetailsViewModel.lookUpVehicleDetailsCar(
    regNum: String,
) {
    carRepository
        .findByLicenseNumber(regNum)
        ?.let { carFromApi ->
            selectCar(carFromApi)
            setAccount(findAccountByParkingUserId(carFromApi.anprId, accountRepository))
        }
}
