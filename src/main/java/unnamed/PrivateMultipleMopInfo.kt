package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * The private account's payment profile on the multiple-MOP payment settings page, with the views
 * of its devices and whether the wallet may be shown.
 */
data class PrivateMultipleMopInfo(
    val paymentProfile: PaymentProfile,
    val billingAccountId: Long,
    val deviceViews: ImmutableList<PaymentProfileDeviceView>,
    val isWalletEnabled: Boolean,
)
