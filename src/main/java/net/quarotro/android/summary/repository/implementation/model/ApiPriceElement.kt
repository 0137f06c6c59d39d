/*
 * One price line: type and description are required, and value and formattedValue default to null.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiPriceElement(
    val type: String,
    val description: String,
    val value: Double? = null,
    val formattedValue: String? = null
)
