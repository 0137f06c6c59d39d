/*
 * Each invoke calls the navigator's onCloseRequested once, and the object holds the navigator and
 * nothing else.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnCloseRequested4(
    private val receiver: ParkingFlowNavigator2,
) : () -> Unit {
    override fun invoke() {
        receiver.onCloseRequested()
    }
}
