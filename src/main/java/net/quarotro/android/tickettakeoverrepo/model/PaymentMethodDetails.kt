/*
 * Moshi-serialized payment method: a required type plus four optional strings that default to
 * null.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodDetails(
    val type: String,
    val cardType: String? = null,
    val encryptedData: String? = null,
    val source: String? = null,
    val zipCode: String? = null
)
