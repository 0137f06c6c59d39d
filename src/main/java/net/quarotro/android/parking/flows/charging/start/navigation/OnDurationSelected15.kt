/*
 * Forwards a Long duration unchanged to the navigator's onDurationSelected, as a one-argument
 * function.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ParkingFlowNavigator2

class OnDurationSelected15(
    private val receiver: ParkingFlowNavigator2,
) : (Long) -> Unit {
    override fun invoke(duration: Long) {
        receiver.onDurationSelected(duration)
    }
}
