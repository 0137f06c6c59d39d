package unnamed

import androidx.compose.runtime.MutableState
import com.braze.models.inappmessage.InAppMessageHtmlBase
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel

class DeferredAction18(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function0<Any?> {
    /**
     * The kind picks the action: 0 builds the HTML message from two strings, and any other kind
     * handles the confirmation tap.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return InAppMessageHtmlBase.m(firstArg as String, secondArg as String)
            else -> {
                val viewModel = firstArg as StartStopParkingConfirmationViewModel
                val stateHolder = secondArg as MutableState<*>

                // Track the action
                viewModel.tracker.analyticsRecorder.track(ConfirmationTrackingEvent())

                // Update state
                val currentState = stateHolder.value as StartStopParkingConfirmationState
                // The info sheet is built from the area details held in the current state at the
                // time of the call (ParkingStartStopActions.onPause).
                viewModel.stateFlow.value = AreaSpecificInfoSheetState.Visible(
                    currentState.displayParkingAreaInfo.name,
                    currentState.componentDataSource.key,
                )

                // Returns Unit so both branches fit the Any? result.
                return Unit
            }
        }
    }
}
