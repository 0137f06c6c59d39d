/*
 * Chooses one AllowedTimeState from a server result, converting minute limits to milliseconds.
 */
@file:JvmName("AllowedTimeResultMapper")

package net.quarotro.android.allowedtimerepo

import kotlin.time.Duration.Companion.minutes

// Minute limits take precedence over timestamp limits
fun AllowedTimeNetworkClientResult.toAllowedTimeState(): AllowedTimeState {
   // Either minute field alone is enough; for example min 5 and max null gives Durations(300000,
   // null), and any timestamps in the same result are dropped.
   if (minDurationInMinutes != null ||
      maxDurationInMinutes != null
   ) {
      return AllowedTimeState.Durations(
         minDurationMillis = minDurationInMinutes
            ?.minutes
            ?.inWholeMilliseconds,
         maxDurationMillis = maxDurationInMinutes
            ?.minutes
            ?.inWholeMilliseconds,
      )
   }

   if (minTime != null ||
      maxTime != null
   ) {
      // Timestamps are passed through unchanged.
      return AllowedTimeState.Timestamps(
         minTimestamp = minTime,
         maxTimestamp = maxTime,
      )
   }

   // Reached only when all four fields are null.
   return AllowedTimeState.None
}
