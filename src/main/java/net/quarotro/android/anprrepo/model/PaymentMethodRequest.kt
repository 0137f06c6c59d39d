/*
 * Holds the user, device and profile ids for a payment method, and all three are required.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodRequest(
    val parkingUserId: Long,
    val paymentDeviceId: String,
    val paymentProfileId: String
)
