/*
 * Forwards onRetry to the navigator in the same way, holding only that navigator.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnRetry23(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
