/*
 * Wraps the navigator's onStartClicked as a no-argument function, and each invoke forwards one
 * call.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnStartClicked37(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onStartClicked()
    }
}
