/*
 * Binds a ParkingFlowActions instance into a no-argument callback that advances it by calling
 * next().
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import unnamed.ParkingFlowActions

private class BucketParkingFlowNavGraphImplKt_parkingFlowBucketImpl_2_9(private val receiver: ParkingFlowActions) : Function0<Unit> {
  override fun invoke() {
    receiver.next()
  }
}
