package unnamed

import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult

/**
 * Keeps the payment device last used in an area (StartParkingHandlerImpl calls it after every
 * start): the device selected for parking becomes the area's last used one once a start succeeds.
 */
class LastUsedPaymentMethodHandler(
    private val paymentDataRepository: PaymentDataRepository,
) {
    suspend fun update(result: StartParkingResult, request: ParkingRequest) {
        if (result !is StartParkingResult.Success) return
        val paymentDeviceId = paymentDataRepository.getStoredPayments().value ?: return
        paymentDataRepository.saveLastUsedPaymentDeviceId(request.parkingAreaId, paymentDeviceId)
    }
}
