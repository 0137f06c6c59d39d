/*
 * Converts a payment type either to an upper-case label or to the payments repository's method
 * type.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop as PaymentMethodType
import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * Upper-case label of this payment type.
 */
fun PaymentType.toLabel(): String = when (this) {
    // Labels are written in mixed case and then upper-cased as a whole, so IDEAL yields "IDEAL"
    // and VIPPS_MOBILE_PAY_SUBSCRIPTION yields "VIPPSMOBILEPAY".
    PaymentType.AFTER_PAY -> "AfterPay"
    PaymentType.APPLE_PAY -> "ApplePay"
    PaymentType.GOOGLE_PAY -> "GooglePay"
    PaymentType.PAYPAL -> "PayPal"
    PaymentType.SWISH -> "Swish"
    PaymentType.TELCO_BILLING -> "TelcoBilling"
    PaymentType.MOBILE_PAY -> "MobilePay"
    PaymentType.CREDIT_CARD -> "CreditCard"
    PaymentType.IDEAL -> "iDeal"
    PaymentType.STREX -> "Strex"
    PaymentType.VIPPS_MOBILE_PAY_SUBSCRIPTION -> "VippsMobilePay"
    PaymentType.WALLET -> "Wallet"
    PaymentType.SEPA -> "Sepa"
    PaymentType.NONE -> "None"
}.uppercase()

/**
 * Only Apple Pay, Google Pay, credit card (as PAYMENT_CARD) and wallet are mapped; every other
 * type, NONE included, throws IllegalArgumentException, so callers must check the type first.
 */
fun PaymentType.toPaymentMethodType(): PaymentMethodType {
    return when (this) {
        PaymentType.APPLE_PAY -> PaymentMethodType.APPLE_PAY
        PaymentType.GOOGLE_PAY -> PaymentMethodType.GOOGLE_PAY
        PaymentType.CREDIT_CARD -> PaymentMethodType.PAYMENT_CARD
        PaymentType.WALLET -> PaymentMethodType.WALLET
        else -> throw IllegalArgumentException("Unsupported payment type: $this")
    }
}
