package net.quarotro.android.homemap.ui.navigation.parking

import unnamed.OngoingParking
import unnamed.toSessionInfo
import androidx.navigation.NavController
import unnamed.navigateToParkingSummary

internal class TapAccessParkingCallbacksOnTapAccessFinished(
  // This receiver will hold the logic for this lambda
  private val receiver: NavController,
) : Function1<OngoingParking, Unit> {
  /**
   * A finished tap access session is first mapped to session info, because stop confirmation takes
   * that form rather than the raw ongoing parking.
   */
  override fun invoke(finishedSession: OngoingParking) = receiver.navigateToParkingSummary(finishedSession.toSessionInfo())
}
