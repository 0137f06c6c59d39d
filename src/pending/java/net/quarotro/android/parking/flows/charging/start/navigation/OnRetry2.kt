package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Adapts onRetry on the callbacks to a no-argument function value.
 */
class OnRetry2(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
