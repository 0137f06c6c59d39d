/*
 * Forwards a one-shot parking handler result from the confirmation screen to the screen callbacks,
 * so a StartParking result reaches onStartParking carrying its request.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.ui

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.set.parkingconfirmation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers.ParkingHandlerResult
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.SingleEvent

@Composable
fun StartParkingProc(
    event: SingleEvent<ParkingHandlerResult>?,
    callbacks: ParkingConfirmationCallbacks
) {
    // The event may be null, and key is passed as null; how null and repeated delivery are handled
    // is up to handleSingleEvent.
    event.handleSingleEvent(key = null) {
        // StartParking is the only result: its request goes to the start-parking step.
        when (it) {
            is ParkingHandlerResult.StartParking -> callbacks.onStartParking(it.request)
        }
    }
}
