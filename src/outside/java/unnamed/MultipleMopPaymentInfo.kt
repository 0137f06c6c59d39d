/*
 * Groups a payment profile, an optional billing account id, optional reusable-device content and
 * the mitaVikWalletEnabled flag.
 */
package unnamed

data class MultipleMopPaymentInfo(
    val paymentProfile: PaymentProfileDto,
    val billingAccountId: Long?,
    val paymentViewDataWithId: Content<ReusePaymentDeviceItem>?,
    val mitaVikWalletEnabled: Boolean
)
