/*
 * One required text string, used as an element of InfoSection.rows in JSON.
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Row(
    val text: String,
)
