/*
 * Holds the inner API error with an optional numeric code that defaults to null.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInnerError(
  val code: Long? = null,
)
