// Piece of net/quarotro/android/camerapark/redesigned/helpers/HelperFunctions.kt (src/main/java; not compiled): a second
// updateCameraPark, verbatim; it belongs at the file's end.
// WAITS FOR: AdditionalCarProperty's isPark and Car's additionalProperty (the tree's are enable and anpr),
//   CarRepository.Result2 and deleteVehicle's result (declared nowhere). Its caller, the redesigned select-account page,
//   calls net.quarotro.android.camerapark.helpers.updateCameraPark (src/main), which does the same job on the tree's
//   names (editCar with the car's anpr property).

// Imports:
import net.quarotro.android.carrepo.api.dto.AdditionalCarProperty
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account
import unnamed.CarRepository

suspend fun updateCameraPark(
    isActive: Boolean,
    car: Car,
    account: Account,
    onSuccess: (Car) -> Unit,
    onFailure: () -> Unit,
    carRepository: CarRepository
) {
    try {
        val updatedProperty = AdditionalCarProperty(
            parkingUserId = account.parkingUserId,
            isPark = isActive
        )
        // Only the additional property is replaced; every other field of the car is copied as is.
        val updatedCar = car.copy(additionalProperty = updatedProperty)

        when (val result = carRepository.deleteVehicle(updatedCar)) {
            is CarRepository.Result2.Success -> {
                onSuccess(result.value)
            }
            else -> {
                onFailure()
            }
        }
    } catch (e: Exception) {
        onFailure()
    }
}
