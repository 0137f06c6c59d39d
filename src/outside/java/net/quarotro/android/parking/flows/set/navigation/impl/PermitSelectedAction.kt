/*
 * Adapts onPermitSelected to a function that takes the nullable permit text first and the flow key
 * second. It swaps the two when calling, so onPermitSelected gets the key first.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.ParkingFlowActions
import unnamed.ParkingFlowKey

internal class PermitSelectedAction(
    private val receiver: ParkingFlowActions,
) : (String?, ParkingFlowKey) -> Unit {
    override fun invoke(p1: String?, p2: ParkingFlowKey) {
        receiver.onPermitSelected(p2, p1)
    }
}
