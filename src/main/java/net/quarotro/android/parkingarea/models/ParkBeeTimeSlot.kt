/*
 * One time slot whose fields all default to null, so any key may be omitted.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkBeeTimeSlot(
  val startTime: String? = null,
  val endTime: String? = null,
  val amountOfSpaces: Int? = null
)
