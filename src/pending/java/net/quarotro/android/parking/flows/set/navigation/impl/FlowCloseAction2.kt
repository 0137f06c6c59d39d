package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.ParkingFlowCloser

/**
 * Same closing as FlowCloseAction, kept as its own class.
 */
internal class FlowCloseAction2(
    private val receiver: ParkingFlowCloser,
) : () -> Unit {
    override fun invoke() = receiver.close()
}
