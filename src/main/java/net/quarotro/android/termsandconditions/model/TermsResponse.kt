/*
 * Carries the terms body text, which Moshi reads from the required "termsText" key of JSON.
 */
package net.quarotro.android.termsandconditions.model

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("MoshiUsageRedundantJsonName")
@JsonClass(generateAdapter = true)
data class TermsResponse(
    @Json(name = "termsText")
    val termsText: String
)
