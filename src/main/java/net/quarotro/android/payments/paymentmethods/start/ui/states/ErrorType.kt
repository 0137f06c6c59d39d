package net.quarotro.android.payments.paymentmethods.start.ui.states

/**
 * Why adding a payment method failed, as far as the payment methods screen tells them apart.
 */
enum class ErrorType {
    GENERAL_ERROR,
    VIPPS_MOBILE_PAY_AGREEMENT_EXISTS_ERROR,
}
