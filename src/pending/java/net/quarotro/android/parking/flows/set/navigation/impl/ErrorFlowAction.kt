package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.ParkingFlowCloser

/**
 * Function object that closes the flow through the closer on error.
 */
internal class ErrorFlowAction(
    private val receiver: ParkingFlowCloser,
) : () -> Unit {
    override fun invoke() = receiver.close()
}
