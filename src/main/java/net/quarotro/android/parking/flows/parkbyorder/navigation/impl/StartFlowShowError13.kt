/*
 * Function object that passes each DurationPolicy it receives straight to the held navigator's
 * showError, binding the navigator at construction.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.DurationPolicy
import unnamed.ParkByOrderNavigator

internal class StartFlowShowError13(
    private val receiver: ParkByOrderNavigator,
) : (DurationPolicy) -> Unit {
    override fun invoke(p1: DurationPolicy) {
        receiver.showError(p1)
    }
}
