package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Adapts onDiscardRequested to a no-argument function value for the caller.
 */
class OnDiscardRequested10(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.onDiscardRequested()
    }
}
