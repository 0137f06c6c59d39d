package net.quarotro.android.allowedchildrepo

import unnamed.JsonClass

/**
 * Request body sent to the client; both values must be non-null strings.
 */
@JsonClass(generateAdapter = true)
data class AllowedChildClientRequest(
    val licensePlate: String,
    val phoneNumber: String
)
