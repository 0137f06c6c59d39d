package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Adapts the callbacks' dismissPage to a no-argument function value.
 */
class DismissPage1(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissPage()
    }
}
