/*
 * Pairs each direct debit registration failure with a user-facing string resource and a numeric
 * code, with UNKNOWN_ERROR as the one entry outside the 9000011 to 9000013 range.
 */
package net.quarotro.android.payments.afterpay.directdebit.data

import androidx.annotation.StringRes

import unnamed.PaymentStringResources

enum class DirectDebitRegistrationErrors(@StringRes val message: Int, val code: Long) {
    VALIDATION_ERROR(
        PaymentStringResources.payments_after_pay_direct_debit_onboarding_invalid_input,
        9000011L
    ),
    AGE_VALIDATION_ERROR(
        PaymentStringResources.payments_after_pay_direct_debit_onboarding_invalid_age,
        9000012L
    ),
    UNPAID_INVOICE(
        PaymentStringResources.payments_after_pay_direct_debit_onboarding_unpaid_invoice,
        9000013L
    ),
    /**
     * Uses -1 as its code and the generic payment-method-not-added message.
     */
    UNKNOWN_ERROR(PaymentStringResources.payments_payment_method_not_added, -1L);

    companion object
}
