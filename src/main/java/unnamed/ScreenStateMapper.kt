/*
 * Builds retry-charging tracking properties from the ongoing charging state. It looks up the
 * payment account in the store by parking user id to derive the payment method label.
 */
package unnamed

import unnamed.AccountLookup.Companion.findByParkingUserId

/**
 * Maps the [state] to a [RetryChargingTrackingProperties] object.
 */
class ScreenStateMapper(private val accountRepository: AccountStore) {
    operator fun invoke(state: OngoingChargingDetailsState): RetryChargingTrackingProperties =
        with(state) {
            val areaId = areaId
            val paymentAccount = findByParkingUserId(parkingUserId, accountRepository)
            val paymentType = paymentAccount?.toPaymentType()
            // With no matching account, no payment type or no label, paymentMethod becomes an
            // empty string.
            val paymentTypeLabel = paymentType?.toLabel().orEmpty()
            RetryChargingTrackingProperties(
                areaId = areaId,
                paymentMethod = paymentTypeLabel,
                accountPrivate = accountPrivate,
                plugId = plugId ?: 0L,
                parkingId = parkingId,
                isParkingIncluded = isParkingCostIncluded,
            )
        }
}
