/*
 * Exposes the navigator's onRetry as a no-argument function that forwards every call.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnRetry2(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
