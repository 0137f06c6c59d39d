/*
 * Moshi request body carrying a garage id, a door id and a license plate, all required.
 */
package net.quarotro.android.tapaccessrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenPedestrianDoorRequest(
    val garageId: String,
    val doorId: String,
    val licensePlate: String,
)
