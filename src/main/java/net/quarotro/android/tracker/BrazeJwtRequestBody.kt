/*
 * Holds one user id, written to JSON under the field name userId.
 */
package net.quarotro.android.tracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrazeJwtRequestBody(
    val userId: String
)
