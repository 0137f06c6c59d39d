/*
 * Wraps a handler so that it runs only for Active parking states and ignores every other state.
 */
package net.quarotro.android.parking.flows.common.ongoingparking

class ActiveStateCallback(
    private val onState: (OngoingParkingState.Active) -> Unit,
) {
    suspend operator fun invoke(state: OngoingParkingState) {
        (state as? OngoingParkingState.Active)?.let { onState(it) }
    }
}
