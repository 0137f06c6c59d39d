/*
 * Page payload that holds a header title, a required message and the list of payment methods, and
 * that is parsed by PaymentMethodsPageResponseJsonAdapter.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsPageResponse(
    val title: String,
    val billingAccountTypeTitle: String,
    val subtitle: String?,
    val message: Message,
    val currentPaymentDeviceId: Long?,
    var paymentMethods: List<PaymentMethodData>
)
