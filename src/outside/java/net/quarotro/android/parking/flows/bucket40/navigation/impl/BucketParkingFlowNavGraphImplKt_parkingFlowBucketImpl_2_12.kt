/*
 * Turns ParkingFlowActions into a parameterless function whose every call triggers the
 * showSummary() action.
 */
package net.quarotro.android.parking.flows.bucket40.navigation.impl

import unnamed.ParkingFlowActions

private class BucketParkingFlowNavGraphImplKt_parkingFlowBucketImpl_2_12(private val receiver: ParkingFlowActions) : Function0<Unit> {
  override fun invoke() {
    receiver.showSummary()
  }
}
