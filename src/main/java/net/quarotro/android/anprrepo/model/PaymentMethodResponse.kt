/*
 * Carries payment device and profile ids, either of which may be null.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodResponse(
    val paymentDeviceId: String?,
    val paymentProfileId: String?
) {
}
