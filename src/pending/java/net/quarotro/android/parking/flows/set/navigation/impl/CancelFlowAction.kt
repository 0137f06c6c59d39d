package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.ParkingFlowCloser

/**
 * Function object that closes the flow through the closer when cancelled.
 */
internal class CancelFlowAction(
    private val receiver: ParkingFlowCloser,
) : () -> Unit {
    override fun invoke() = receiver.close()
}
