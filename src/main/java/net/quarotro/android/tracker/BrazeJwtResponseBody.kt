/*
 * Holds the token string read from the JSON field named jwt.
 */
package net.quarotro.android.tracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrazeJwtResponseBody(
    val jwt: String,
)
