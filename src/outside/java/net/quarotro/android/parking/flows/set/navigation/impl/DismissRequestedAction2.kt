/*
 * Wraps ParkingFlowActions as a second no-argument function that calls onDismissRequested each
 * time it is invoked.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.ParkingFlowActions

internal class DismissRequestedAction2(
    private val receiver: ParkingFlowActions,
) : () -> Unit {
    override fun invoke() {
        receiver.onDismissRequested()
    }
}
