/*
 * Holds a billing account id and its payment devices, read and written by a Moshi adapter
 * generated for it.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass
import net.quarotro.android.payments.core.models.PaymentDeviceV2

@JsonClass(generateAdapter = true)
data class CorporatePaymentDeviceV2Response(
    val paymentDevices: List<PaymentDeviceV2>,
    val privateBillingAccountId: Long
)
