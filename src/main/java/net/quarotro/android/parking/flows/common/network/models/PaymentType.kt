package net.quarotro.android.parking.flows.common.network.models

/**
 * The payment type of a parking as the app labels and tracks it; NONE when the account has no
 * payment method.
 */
enum class PaymentType {
    AFTER_PAY,
    APPLE_PAY,
    GOOGLE_PAY,
    PAYPAL,
    SWISH,
    TELCO_BILLING,
    MOBILE_PAY,
    CREDIT_CARD,
    IDEAL,
    STREX,
    VIPPS_MOBILE_PAY_SUBSCRIPTION,
    WALLET,
    SEPA,
    NONE,
}
