/*
 * Function object that passes each ChooserId it receives straight to the held navigator's
 * openDuration, binding the navigator at construction.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.ChooserId
import unnamed.ParkByOrderNavigator

internal class StartFlowOpenDuration8(
    private val receiver: ParkByOrderNavigator,
) : (ChooserId) -> Unit {
    override fun invoke(p1: ChooserId) {
        receiver.openDuration(p1)
    }
}
