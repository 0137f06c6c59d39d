package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.BuyTimeOption
import unnamed.ParkByOrderNavigator

/**
 * Forwards the list as given (typed as updateDurations takes it).
 */
internal class StartFlowUpdateDurations9(
    private val receiver: ParkByOrderNavigator,
) : (List<BuyTimeOption>) -> Unit {
    override fun invoke(p1: List<BuyTimeOption>) {
        receiver.updateDurations(p1)
    }
}
