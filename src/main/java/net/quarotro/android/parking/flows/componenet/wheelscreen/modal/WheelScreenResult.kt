/*
 * Outcome handed to the caller of awaitWheelResult: Cancelled on dismissal, or Success carrying
 * the chosen time.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.modal

import unnamed.TimeSpec

sealed interface WheelScreenResult {
    data object Cancelled : WheelScreenResult
    data class Success(val selectedTime: TimeSpec) : WheelScreenResult
}
