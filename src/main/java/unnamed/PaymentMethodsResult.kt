/*
 * Result of loading the available payment methods: either the response, or an Error whose cause
 * may be null.
 */
package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.AvailablePaymentMethodsResponse

sealed class PaymentMethodsResult {
    data class Success(val data: AvailablePaymentMethodsResponse) : PaymentMethodsResult()
    data class Error(val cause: Throwable?) : PaymentMethodsResult()
}
