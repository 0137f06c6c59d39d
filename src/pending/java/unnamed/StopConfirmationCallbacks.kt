package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationHandler

/**
 * Callbacks for the stop-parking confirmation; both stop calls take the same navigation, summary
 * and isParked arguments.
 */
interface StopConfirmationCallbacks {
  public fun getContentFactory(): Function2<Composer, Int, ConfirmationHandler>

  public fun getDialogState(): ParamSubmitter

  public fun getStopState(): ConfirmationNavRoutes

  public fun onCancel()

  public fun onConfirmStop(navigation: NavigationCallback, request: StoppedParkingSummary, isParked: Boolean)

  /**
   * Called with the message text as it changes.
   */
  public fun onMessageChanged(message: String)

  public fun onStopStarted(navigation: NavigationCallback, request: StoppedParkingSummary, isParked: Boolean)
}
