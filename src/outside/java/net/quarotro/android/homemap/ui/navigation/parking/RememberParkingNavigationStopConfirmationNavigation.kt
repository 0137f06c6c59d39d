package net.quarotro.android.homemap.ui.navigation.parking

import unnamed.ParkingNavController
import unnamed.StoppedParkingSummary
import unnamed.navigateToStopConfirmation

/**
 * Turns a stopped parking summary into navigation to stop confirmation on the given controller.
 */
internal class RememberParkingNavigationStopConfirmationNavigation(
  // This receiver will hold the logic for this lambda
  private val receiver: ParkingNavController,
) : Function1<StoppedParkingSummary, Unit> {
  override fun invoke(it: StoppedParkingSummary) = navigateToStopConfirmation(receiver, it)
}
