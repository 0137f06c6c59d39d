/*
 * Tariff text for each day group; every field is nullable but has no default, so all three must be
 * passed.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffTimes(
  val weekdays: String?,
  val saturday: String?,
  val sunday: String?
)
