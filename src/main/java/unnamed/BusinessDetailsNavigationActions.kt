package unnamed

/**
 * The business details page's navigation clicks (written from its callers: the account page's business callbacks and
 * the business details screen's callbacks): the edit details click and the payment method click.
 */
interface BusinessDetailsNavigationActions {
    fun onEditAccountDetailsClick(parkingUserId: Long)

    fun submit(
        parkingUserId: Long,
        sourceBillingAccountId: Long?,
        businessBillingAccountId: Long,
        mopReuseData: PaymentDeviceAvailability,
    )
}
