/*
 * A titled list of rows, read from and written to JSON by a generated Moshi adapter.
 */
package net.quarotro.android.valueproposition.declaration.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoSection(
    val rows: List<Row>,
    val title: String,
)
