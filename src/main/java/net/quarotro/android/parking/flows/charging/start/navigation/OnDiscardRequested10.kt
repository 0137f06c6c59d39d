/*
 * Exposes the navigator's onDiscardRequested as a no-argument function that forwards each call.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnDiscardRequested10(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onDiscardRequested()
    }
}
