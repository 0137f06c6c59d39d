/*
 * Error payload with an optional numeric code and message, each null by default.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    val code: Long? = null,
    val message: String? = null
)
