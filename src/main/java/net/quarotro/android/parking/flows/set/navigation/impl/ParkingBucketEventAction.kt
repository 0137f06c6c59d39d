/*
 * Forwards each ParkingRequest unchanged to the listener's onEvent, so a listener can be passed
 * where a plain function type is expected.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.EventListener4
import unnamed.ParkingRequest

internal class ParkingBucketEventAction(
    private val receiver: EventListener4,
) : (ParkingRequest) -> Unit {
    override fun invoke(p1: ParkingRequest) {
        receiver.onEvent(p1)
    }
}
