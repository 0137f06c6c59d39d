package net.quarotro.android.accountdeletion.net

import unnamed.JsonClass

/**
 * link is required and non-null when parsed.
 */
@JsonClass(generateAdapter = true)
data class ApiPrivacyPolicyLink(
    val link: String,
)
