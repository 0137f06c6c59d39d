/*
 * Holds eight optional strings, one named hostname and seven named as URLs. Each defaults to null,
 * so a key missing from the JSON leaves its field null.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermitConfiguration (
    val addPaymentMethodUrl: String? = null,
    val applyForApplicationUrl: String? = null,
    val hostname: String? = null,
    val passwordResetUrl: String? = null,
    val renewApplicationUrl: String? = null,
    val selfServiceUrl: String? = null,
    val switchCarApplicationUrl: String? = null,
    val applicationHistoryUrl: String? = null
)
