package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Forwards to onCloseRequested on the receiver each time it is invoked.
 */
class OnCloseRequested4(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.onCloseRequested()
    }
}
