package net.quarotro.android.parking.flows.set.parkingconfirmation.ui

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.set.parkingconfirmation.ParkingConfirmationCallbacks
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.ParkingProcEvent
import unnamed.SingleEvent

@Composable
fun OnStartParkingProc(
    event: SingleEvent<ParkingProcEvent>?,
    callbacks: ParkingConfirmationCallbacks
) {
    // handleSingleEvent is called on a nullable event, so a null event passes no value to the
    // handler.
    event.handleSingleEvent {
        // AreaSelect is the only event handled.
        when (it) {
            is ParkingProcEvent.AreaSelect -> callbacks.onAreaSelect(it.pullData)
        }
    }
}
