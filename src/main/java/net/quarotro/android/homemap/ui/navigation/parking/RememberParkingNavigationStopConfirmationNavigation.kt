package net.quarotro.android.homemap.ui.navigation.parking

import androidx.navigation.NavController
import unnamed.StoppedParkingSummary
import unnamed.navigateToParkingSummary

/**
 * Turns a stopped parking summary into navigation to stop confirmation on the given controller.
 */
internal class RememberParkingNavigationStopConfirmationNavigation(
  // This receiver will hold the logic for this lambda
  private val receiver: NavController,
) : Function1<StoppedParkingSummary, Unit> {
  override fun invoke(it: StoppedParkingSummary) = receiver.navigateToParkingSummary(it)
}
