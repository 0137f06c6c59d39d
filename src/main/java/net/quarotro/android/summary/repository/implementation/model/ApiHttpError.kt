/*
 * JSON body of an HTTP error, holding one ApiInnerError under the key "error".
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHttpError(val error: ApiInnerError)
