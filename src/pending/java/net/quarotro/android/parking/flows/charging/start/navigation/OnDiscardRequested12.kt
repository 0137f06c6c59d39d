package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Forwards to onDiscardRequested on the receiver each time it is invoked.
 */
class OnDiscardRequested12(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.onDiscardRequested()
    }
}
