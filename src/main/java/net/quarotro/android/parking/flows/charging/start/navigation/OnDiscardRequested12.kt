/*
 * Each invoke calls onDiscardRequested on the stored navigator, with no checks beforehand.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnDiscardRequested12(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onDiscardRequested()
    }
}
