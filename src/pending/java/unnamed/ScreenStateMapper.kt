package unnamed

/**
 * Maps the [state] to a [RetryChargingTrackingProperties] object.
 */
class ScreenStateMapper(private val accountRepository: AccountStore) {
    operator fun invoke(state: OngoingChargingDetailsState.Content): RetryChargingTrackingProperties =
        with(state) {
            val areaId = areaId
            // When no account matches the parking user id, the payment type label becomes an empty
            // string.
            val paymentAccount = findByParkingUserId(parkingUserId, accountRepository)
            val paymentType = paymentAccount?.toPaymentType()
            val paymentTypeLabel = paymentType?.toLabel().orEmpty()
            RetryChargingTrackingProperties(
                areaId = areaId,
                paymentType = paymentTypeLabel,
                privateAccountBeingUsed = accountPrivate,
                vehiclePreset = plugId ?: 0L,
                parkingRightId = parkingId,
                isParkingCostIncludedInChargingCost = isParkingCostIncluded,
            )
        }
}
