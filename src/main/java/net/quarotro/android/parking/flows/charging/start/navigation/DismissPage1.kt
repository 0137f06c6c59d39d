/*
 * Turns the navigator's onStopClicked into a no-argument function object, and each invoke forwards
 * one call.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class DismissPage1(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onStopClicked()
    }
}
