/*
 * Wraps one Error value read from a JSON error response.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateErrorResponse(val error: Error)
