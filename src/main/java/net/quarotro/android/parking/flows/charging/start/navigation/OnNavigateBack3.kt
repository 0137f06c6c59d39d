/*
 * Calls the navigator's onNavigateBack on each invoke, so it can be passed as a plain lambda.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnNavigateBack3(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateBack()
    }
}
