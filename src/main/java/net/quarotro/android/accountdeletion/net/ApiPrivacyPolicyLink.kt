/*
 * Holds the privacy policy link string read from a JSON object.
 */
package net.quarotro.android.accountdeletion.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPrivacyPolicyLink(
    val link: String,
)
