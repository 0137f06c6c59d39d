/*
 * Carries an error's numeric code and optional message from an error body.
 */
package net.quarotro.android.accountdeletion.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInnerError(
    val code: Int,
    val message: String?,
)
