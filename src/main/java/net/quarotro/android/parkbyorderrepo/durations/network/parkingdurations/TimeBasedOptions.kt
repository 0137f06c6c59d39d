/*
 * Holds the three required integer settings of a time-based duration range.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeBasedOptions(
  val minimumMinutes: Int,
  val timeStepMinutes: Int,
  val maximumMinutes: Int,
)
