/*
 * Each invoke calls onStopClicked on the stored navigator once, with no other state kept.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class DismissPage11(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onStopClicked()
    }
}
