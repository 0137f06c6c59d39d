/*
 * Consumes a one-shot start/stop event through handleSingleEvent and passes the value of a success
 * event to the screen's primary-action callback.
 */
package net.quarotro.android.parking.flows.startstop

import androidx.compose.runtime.Composable
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.ChargingScreenCallbacks
import unnamed.SingleEvent
import unnamed.StartStopEvent

@Composable
fun StartStopOnStartParkingProc(
    singleEvent: SingleEvent<StartStopEvent>?,
    callbacks: ChargingScreenCallbacks,
) {
    // Handles the event once, keyed on null.
    singleEvent.handleSingleEvent(key = null) { event ->
        when (event) {
            is StartStopEvent.StartStopEventSuccess -> {
                // Only the success event type is matched, so no other event type reaches this
                // callback.
                callbacks.onPrimaryAction(event.value)
            }
        }
    }
}
