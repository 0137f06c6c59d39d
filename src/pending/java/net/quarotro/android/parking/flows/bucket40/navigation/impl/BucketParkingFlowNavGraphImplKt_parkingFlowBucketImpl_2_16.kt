package net.quarotro.android.parking.flows.bucket40.navigation.impl

import unnamed.EventListener4
import unnamed.ParkingBucket

/**
 * Forwards the chosen ParkingBucket to onEvent unchanged, so the listener receives exactly what
 * the caller supplies.
 */
private class BucketParkingFlowNavGraphImplKt_parkingFlowBucketImpl_2_16(private val receiver: EventListener4) : Function1<ParkingBucket, Unit> {
  override fun invoke(p1: ParkingBucket) {
    receiver.onEvent(p1)
  }
}
