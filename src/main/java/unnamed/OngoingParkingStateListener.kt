/*
 * Acts as a function over an active ongoing-parking state, forwarding only the parking record it
 * holds to the callback.
 */
package unnamed

import net.quarotro.android.parking.flows.common.ongoingparking.OngoingParkingState

class OngoingParkingStateListener(val callback: (OngoingParking) -> Unit) :
    (OngoingParkingState.Active) -> Unit {
    override fun invoke(state: OngoingParkingState.Active) {
        val ongoingParking = state.ongoingParking
        callback.invoke(ongoingParking)
    }
}
