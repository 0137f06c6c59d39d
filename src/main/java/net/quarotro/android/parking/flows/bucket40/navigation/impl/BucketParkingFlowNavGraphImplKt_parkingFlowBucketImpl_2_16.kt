package net.quarotro.android.parking.flows.bucket40.navigation.impl

import unnamed.EventListener4
import unnamed.ParkingRequest

/**
 * Forwards the chosen ParkingRequest to onEvent unchanged, so the listener receives exactly what
 * the caller supplies.
 */
private class BucketParkingFlowNavGraphImplKt_parkingFlowBucketImpl_2_16(private val receiver: EventListener4) : Function1<ParkingRequest, Unit> {
  override fun invoke(p1: ParkingRequest) {
    receiver.onEvent(p1)
  }
}
