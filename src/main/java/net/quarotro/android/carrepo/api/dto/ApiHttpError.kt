/*
 * Error body wrapper whose single required field holds the error details.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHttpError(
    val error: ApiInnerError,
)
