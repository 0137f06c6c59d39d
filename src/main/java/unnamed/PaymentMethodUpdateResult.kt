/*
 * Two-case result type saying only whether a payment method update succeeded or failed.
 */
package unnamed

sealed class PaymentMethodUpdateResult {
    data object PaymentMethodUpdateSuccess : PaymentMethodUpdateResult()

    data object PaymentMethodUpdateFailure : PaymentMethodUpdateResult()
}
