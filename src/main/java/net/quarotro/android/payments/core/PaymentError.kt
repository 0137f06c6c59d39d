package net.quarotro.android.payments.core

/**
 * Failures of adding a payment method that the payment methods screen reacts to.
 */
sealed class PaymentError {
    /** The payment profile could not be created. */
    data object CreateProfileFailed : PaymentError()

    /** The PayPal payment profile could not be created. */
    data object PayPalCreateProfileFailed : PaymentError()

    /** The Vipps MobilePay agreement could not be registered; actionUrl is where the user can act on it, if anywhere. */
    data class VippsMobilePayRegisterAgreementFailed(val actionUrl: String?) : PaymentError()
}
