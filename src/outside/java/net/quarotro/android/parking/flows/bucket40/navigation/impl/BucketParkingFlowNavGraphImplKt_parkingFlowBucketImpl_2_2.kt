/*
 * Holds one ParkingFlowActions receiver and forwards each no-argument invocation to its back()
 * method.
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import unnamed.ParkingFlowActions

private class BucketParkingFlowNavGraphImplKt_parkingFlowBucketImpl_2_2(private val receiver: ParkingFlowActions) : Function0<Unit> {
  override fun invoke() {
    receiver.back()
  }
}
