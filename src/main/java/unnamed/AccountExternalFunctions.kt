package unnamed

/**
 * The upsell graph's corporate payment method callback of the account page (SubscriptionsNavGraphBuilder). It captures
 * nothing, so nothing opens from the upsell activity.
 */
class AccountExternalFunctions : (ResultKey, ResultKey, Long, String?, Long, PaymentDeviceAvailability) -> Unit {
    override fun invoke(
        screenOrigin: ResultKey,
        screenType: ResultKey,
        subticketId: Long,
        licensePlate: String?,
        latestUpdatedCardId: Long,
        paymentDeviceAvailability: PaymentDeviceAvailability,
    ) = Unit
}
