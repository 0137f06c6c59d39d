/*
 * Counts of available spaces and total capacity; either may be null.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkBeeAvailability(
    val availableSpaces: Int? = null,
    val capacity: Int? = null
)
