package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType

/**
 * The analytics payment method of a device type, as the selector-seen event reports the preselected device; the event
 * has no value for Apple Pay, so it reports none for it.
 */
fun PaymentProfileDeviceType.toPaymentMethod(): PaymentProfileSelectorSeenEvent.PaymentMethod? = when (this) {
    PaymentProfileDeviceType.CARD -> PaymentProfileSelectorSeenEvent.PaymentMethod.Card
    PaymentProfileDeviceType.WALLET -> PaymentProfileSelectorSeenEvent.PaymentMethod.Wallet
    PaymentProfileDeviceType.GOOGLE_PAY -> PaymentProfileSelectorSeenEvent.PaymentMethod.GooglePay
    PaymentProfileDeviceType.APPLE_PAY_RECURRING -> null
}
