package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.ParkByOrderNavigator

/**
 * Forwards the list as given; element types are not checked here.
 */
internal class StartFlowUpdateDurations9(
    private val receiver: ParkByOrderNavigator,
) : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        receiver.updateDurations(p1)
    }
}
