package net.quarotro.android.camerapark.redesigned.vehicledetails

import net.quarotro.android.camerapark.helpers.findAccountByParkingUserId
import net.quarotro.parking.offstreet.payment.handlers.PaymentSelectionSource
import unnamed.VehicleIdentifierImpl

/**
 * Like the first lookup, but also starts the camera-park opt-in payment flow for the found account
 * when camera park is enabled.
 * (The calls are the tree's names: the car repository's findVehicle, the view model's
 * setCar, onAccountSelected, isPaymentSelectorEnabled and the payment handler's selectSource; the view model's regNum
 * runs it, so it is internal.)
 */
internal suspend fun VehicleDetailsViewModel.lookUpVehicleDetailsCarV2(
    regNum: String,
) {
    carRepo
        .findVehicle(VehicleIdentifierImpl(regNum))
        ?.let { carFromApi ->
            setCar(carFromApi)
            findAccountByParkingUserId(carFromApi.anprId, accountRepo).also(::onAccountSelected)
                .also { account ->
                    if (this.isPaymentSelectorEnabled()) {
                        // Runs after setAccount, so the account is already stored when the handler
                        // is called.
                        paymentHandler.selectSource(
                            PaymentSelectionSource.CameraParkingOptIn,
                            account.parkingUserId
                        )
                    }
                }
        }
}
