package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingStartCallbacks

/**
 * Forwards to onHelpClicked on the receiver each time it is invoked.
 */
class OnHelpClicked5(
    private val receiver: ParkingStartCallbacks,
) : () -> Unit {
    override fun invoke() {
        receiver.onHelpClicked()
    }
}
