package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.EventListener4
import unnamed.ParkingBucket

/**
 * Forwards each parking bucket unchanged to the listener's onEvent.
 */
internal class ParkingBucketEventAction(
    private val receiver: EventListener4,
) : (ParkingBucket) -> Unit {
    override fun invoke(p1: ParkingBucket) {
        receiver.onEvent(p1)
    }
}
