/*
 * Moshi reply with a required isKnownUser flag and optional country codes.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExistsV2Response(
    val isKnownUser: Boolean,
    val countryCodes: List<String>?,
)
