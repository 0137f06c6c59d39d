/*
 * Holds the four values a stop tap-access parking request sends as JSON.
 */
package net.quarotro.android.tapaccessrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StopTapAccessParkingRequest(
   val parkingId: Long,
   val garageId: String,
   val doorId: String,
   val licensePlate: String,
)
