/*
 * Contract for a stop-confirmation screen: it supplies a view-model factory, a dialog navigator
 * and stop routes, and receives dismiss, confirm, message and stop-started events.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageNavigator
import net.quarotro.android.parking.flows.components.stopconfirmation.StopConfirmationViewModel

interface StopConfirmationCallbacks {
  val contentFactory: @Composable () -> StopConfirmationViewModel?

  val dialogState: ErrorPageNavigator

  val stopState: ConfirmationNavRoutes

  fun dismissPage()

  /**
   * Both stop callbacks take a navigator, the stopped-parking summary and whether to show it.
   */
  fun onConfirmStop(navigator: TypedNavigator, summary: StoppedParkingSummary, shouldShowSummary: Boolean)

  fun onMessageChanged(message: String)

  fun onStopStarted(navigator: TypedNavigator, summary: StoppedParkingSummary, shouldShowSummary: Boolean)
}
