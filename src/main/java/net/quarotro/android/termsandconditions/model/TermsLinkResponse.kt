/*
 * Carries the terms link, read by Moshi from the required "link" key of a JSON object.
 */
package net.quarotro.android.termsandconditions.model

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("MoshiUsageRedundantJsonName")
@JsonClass(generateAdapter = true)
data class TermsLinkResponse(
    @Json(name = "link")
    val link: String,
)
