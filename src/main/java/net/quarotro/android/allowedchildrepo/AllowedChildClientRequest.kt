/*
 * JSON request body carrying a license plate and phone number.
 */
package net.quarotro.android.allowedchildrepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedChildClientRequest(
    val licensePlate: String,
    val phoneNumber: String
)
