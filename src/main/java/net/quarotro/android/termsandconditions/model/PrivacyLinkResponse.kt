/*
 * Holds the one link string that Moshi reads from a JSON object's required "link" field.
 */
package net.quarotro.android.termsandconditions.model

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("MoshiUsageRedundantJsonName")
@JsonClass(generateAdapter = true)
data class PrivacyLinkResponse(
    @Json(name = "link")
    val link: String,
)
