/*
 * Two-case result of loading a payment methods page: either the parsed response or an error with
 * no detail.
 */
package net.quarotro.android.payments.paymentmethods.start.repo

import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodsPageResponse

sealed class PaymentPageResult {
    data class Success(val response: PaymentMethodsPageResponse) : PaymentPageResult()
    data object Error : PaymentPageResult()
}
