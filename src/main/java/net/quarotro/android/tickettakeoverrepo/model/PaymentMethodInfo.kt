/*
 * Moshi-serialized payment method reference: two required ids and an optional nullable zone group
 * id.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodInfo(
    val paymentProfileId: String,
    val paymentProfileDeviceId: String,
    val pmZoneGroupId: Long? = null
)
