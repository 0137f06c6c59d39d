package net.quarotro.android.camerapark.redesigned.vehicledetails

import net.quarotro.android.camerapark.redesigned.helpers.findAccountByParkingUserId
import unnamed.VehicleIdentifierImpl

/**
 * Does nothing when no car matches regNum; the current selection and account stay as they were.
 * (The calls are the tree's names, as lookUpVehicleDetailsCarV2 makes them: the car
 * repository's findVehicle, the view model's carRepo, accountRepo, setCar and onAccountSelected.)
 */
private suspend fun VehicleDetailsViewModel.lookUpVehicleDetailsCar(
    regNum: String,
) {
    carRepo
        .findVehicle(VehicleIdentifierImpl(regNum))
        ?.let { carFromApi ->
            setCar(carFromApi)
            onAccountSelected(findAccountByParkingUserId(carFromApi.anprId, accountRepo))
        }
}
