/*
 * Binds a ParkingFlowActions instance into a no-argument callback that runs its showError()
 * action.
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import unnamed.ParkingFlowActions

private class BucketParkingFlowNavGraphImplKt_parkingFlowBucketImpl_2_15(private val receiver: ParkingFlowActions) : Function0<Unit> {
  override fun invoke() {
    receiver.showError()
  }
}
