/*
 * Three outcomes of an allowed-time lookup: no limits, duration limits in milliseconds, or
 * timestamp limits, with each bound nullable on its own.
 */
package net.quarotro.android.allowedtimerepo

sealed interface AllowedTimeState {
   data object None : AllowedTimeState

   /**
    * Durations and Timestamps are plain classes, so equality is by reference, unlike the single
    * None object.
    */
   class Durations(
      val minDurationMillis: Long?,
      val maxDurationMillis: Long?,
   ) : AllowedTimeState

   class Timestamps(
      val minTimestamp: Long?,
      val maxTimestamp: Long?,
   ) : AllowedTimeState
}
