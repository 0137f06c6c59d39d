/*
 * Error response body from the API, wrapping one inner error object.
 */
package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHttpError(
    val error: ApiInnerError,
)
