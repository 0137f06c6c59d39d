/*
 * Holds an optional title and message, with no default values.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageAndTitle(
    val title: String?,
    val message: String?,
)
