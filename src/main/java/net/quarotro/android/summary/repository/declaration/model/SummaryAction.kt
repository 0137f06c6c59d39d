/*
 * Holds a required type string and two optional strings that default to null when omitted.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryAction(
    val type: String,
    val details: String? = null,
    val extraInfo: String? = null,
)
