/*
 * Wraps ParkingFlowActions as a no-argument function that calls onRetry each time it is invoked.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.ParkingFlowActions

internal class RetryAction(
    private val receiver: ParkingFlowActions,
) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
