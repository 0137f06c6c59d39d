package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Forwards to onRetry on the receiver each time it is invoked.
 */
class OnRetry23(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
