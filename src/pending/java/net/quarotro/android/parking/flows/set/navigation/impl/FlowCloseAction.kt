package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.ParkingFlowCloser

/**
 * Function object closing the flow through the closer, without flow actions.
 */
internal class FlowCloseAction(
    private val receiver: ParkingFlowCloser,
) : () -> Unit {
    override fun invoke() = receiver.close()
}
