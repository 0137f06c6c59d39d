/*
 * Wraps ParkingFlowActions as a no-argument callback that always passes true to setLoading, never
 * false.
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import unnamed.ParkingFlowActions

private class BucketParkingFlowNavGraphImplKt_parkingFlowBucketImpl_2_13(private val receiver: ParkingFlowActions) : Function0<Unit> {
  override fun invoke() {
    receiver.setLoading(true)
  }
}
