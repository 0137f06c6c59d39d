/*
 * Adapts a ParkingNavController into a callback for finished sessions.
 */
package net.quarotro.android.homemap.ui.navigation.parking

import unnamed.OngoingParking
import unnamed.OngoingParkingMapper
import unnamed.ParkingNavController
import unnamed.navigateToStopConfirmation

internal class TapAccessParkingCallbacksOnTapAccessFinished(
  // This receiver will hold the logic for this lambda
  private val receiver: ParkingNavController,
) : Function1<OngoingParking, Unit> {
  /**
   * The finished session is mapped to session info before the stop confirmation opens.
   */
  override fun invoke(finishedSession: OngoingParking) = navigateToStopConfirmation(receiver, OngoingParkingMapper.toSessionInfo(finishedSession))
}
