package net.quarotro.android.camerapark.redesigned.vehicledetails

import net.quarotro.android.camerapark.redesigned.helpers.findAccountByParkingUserId
import net.quarotro.parking.offstreet.payment.handlers.PaymentSelectionSource

/**
 * Like the first lookup, but also starts the camera-park opt-in payment flow for the found account
 * when camera park is enabled.
 */
private suspend fun VehicleDetailsViewModel.lookUpVehicleDetailsCarV2(
    regNum: String,
) {
    carRepository
        .findByLicenseNumber(regNum)
        ?.let { carFromApi ->
            selectCar(carFromApi)
            findAccountByParkingUserId(carFromApi.anprId, accountRepository).also(::setAccount)
                .also { account ->
                    if (this.isCameraParkEnabled()) {
                        // Runs after setAccount, so the account is already stored when the handler
                        // is called.
                        paymentHandler.handle(
                            PaymentSelectionSource.CameraParkingOptIn,
                            account.parkingUserId
                        )
                    }
                }
        }
}
