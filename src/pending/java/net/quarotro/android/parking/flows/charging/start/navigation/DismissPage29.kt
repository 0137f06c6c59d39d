package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Forwards to dismissPage on the receiver each time it is invoked.
 */
class DismissPage29(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissPage()
    }
}
