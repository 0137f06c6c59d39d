package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.state

/**
 * What failed on the onboarding, as ErrorState carries it: the view model's handleError retries the two requests,
 * ErrorDialog shows each kind.
 */
enum class ErrorType {
    TERMS_AND_CONDITIONS_NETWORK_REQUEST_ERROR,
    B2B_BILLING_INFO_NETWORK_REQUEST_ERROR,
    UNPAID_INVOICE_REGISTRATION_ERROR,
    REGISTRATION_ERROR,
}
