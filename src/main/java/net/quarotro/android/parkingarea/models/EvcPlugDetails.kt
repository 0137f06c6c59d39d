/*
 * Plug of an EV charger: numeric id, name and status text, all required.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvcPlugDetails(
    val id: Long,
    val name: String,
    val status: String
)
