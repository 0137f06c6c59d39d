package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.ParkByOrderResult

/**
 * Suspend function that returns the result fixed at construction, without suspending.
 * (The result is null when the flow has no run, as StartFlowDestinationFactory builds it; the date-time picker
 * then closes.)
 */
internal class StartFlowResult31(
    val result: ParkByOrderResult?,
) : suspend () -> ParkByOrderResult? {
    override suspend fun invoke(): ParkByOrderResult? = result
}
