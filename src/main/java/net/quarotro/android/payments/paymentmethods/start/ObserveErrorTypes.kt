/*
 * Collects error types from paymentMethodErrorStateProvider and maps each one to the message shown
 * by showAddPaymentMethodError.
 */
package net.quarotro.android.payments.paymentmethods.start

import net.quarotro.android.payments.paymentmethods.start.ui.states.ErrorType
import unnamed.PaymentStringResources

internal suspend fun PaymentMethodsStartViewModel.observeErrorTypes() {
    // collect suspends until the flow completes, so this call blocks the calling coroutine while
    // errors keep arriving.
    paymentMethodErrorStateProvider.getErrorFlow().collect {
        when (it) {
            ErrorType.VIPPS_MOBILE_PAY_AGREEMENT_EXISTS_ERROR -> {
                showAddPaymentMethodError(
                    messageRes =
                        PaymentStringResources.payment_method_vipps_mobile_pay_agreement_exists_error,
                )
            }

            ErrorType.GENERAL_ERROR -> showAddPaymentMethodError(
                messageRes =
                    PaymentStringResources.payments_payment_method_not_added
            )
            // Null emissions are ignored and show nothing.
            null -> Unit
        }
    }
}
