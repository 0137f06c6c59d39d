/*
 * Wraps ParkingFlowActions as a no-argument function that calls onDismissRequested each time it is
 * invoked.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.ParkingFlowActions

internal class DismissRequestedAction(
    private val receiver: ParkingFlowActions,
) : () -> Unit {
    override fun invoke() {
        receiver.onDismissRequested()
    }
}
