package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Adapts onStartClicked to a no-argument function value.
 */
class OnStartClicked37(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.onStartClicked()
    }
}
